/*
 * Drives the question screens end to end under Robolectric. Each test builds the activities a user
 * would pass through, clicks their views and follows the intents they start. It then checks the
 * shown text, background colors, toasts and dialogs against rows read straight from the app's
 * copied SQLite files. The helpers row and rightOption give the expected question, options, answer
 * and saved flag, while text, dialogText and color read what is on screen. Saving and scoring
 * tests also read back what the click wrote: the flag in column 9 of osquest, or the Score entry
 * of the MyPref preferences.
 */
package com.daldenex.pradip.bitsofcomputer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Calendar;

/** Objective sets, saved questions, the quiz and the daily question. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {
    /**
     * View ids of the four option buttons on the set and saved-question screens, in the order of
     * option columns 2 to 5, so OPTIONS[rightOption(row)] is the button that holds the answer.
     */
    private static final int[] OPTIONS = {R.id.op1, R.id.op2, R.id.op3, R.id.op4};
    /**
     * The same four options on the quiz screen, which uses its own ids.
     */
    private static final int[] QUIZ_OPTIONS = {R.id.op11, R.id.op21, R.id.op31, R.id.op41};

    /** Row id of the copied database: columns _id, que, the four options, answer, explanation. */
    static String[] row(String db, int id) {
        Context context = RuntimeEnvironment.getApplication();
        // Opens the app's copied file read-only, so the lookup can't change the state under test;
        // without a create flag the open throws if the file isn't there yet, so call this only
        // after the screen under test or the test itself has made the copy.
        SQLiteDatabase sql = SQLiteDatabase.openDatabase(context.getDatabasePath(db).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = sql.rawQuery("SELECT * FROM osquest WHERE _id = ?", new String[]{String.valueOf(id)})) {
            // moveToFirst's result is not checked: for an id with no row, the getString calls
            // below throw instead of returning an empty array.
            c.moveToFirst();
            // Every column is read as a string, so the saved flag at index 9 comes back as "1" or
            // "0".
            String[] values = new String[c.getColumnCount()];
            for (int i = 0; i < values.length; i++) {
                values[i] = c.getString(i);
            }
            return values;
        } finally {
            // The cursor is closed by try-with-resources first, then the database, whether or not
            // the read threw.
            sql.close();
        }
    }

    /** Index 0..3 of the option whose text is the answer. */
    static int rightOption(String[] row) {
        // Compares option columns 2 to 5 with the answer in column 6, ignoring case; for example,
        // an answer equal to column 4's text returns 2. If two options have the same text, the
        // first one wins.
        for (int i = 0; i < 4; i++) {
            if (row[2 + i].equalsIgnoreCase(row[6])) return i;
        }
        // A row with no matching option can't drive a right/wrong check, so the test fails here.
        throw new AssertionError("no right option in " + row[0]);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must still be showing; one that was already dismissed fails here
        // rather than giving stale text.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static int color(View view) {
        // Works only for plain color backgrounds; any other drawable makes the cast throw.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static Question_Zone openSet(int position) {
        ObjectiveCat sets = Robolectric.buildActivity(ObjectiveCat.class, new Intent().putExtra("Title", "Objective Questions")).setup().get();
        ListView list = sets.findViewById(R.id.Objectivelist);
        // The set list holds 64 entries, so positions 0 to 63 are valid.
        assertEquals(64, list.getAdapter().getCount());
        // Clicking by position with a null view is enough for the list's item listener; the intent
        // it starts is passed on unchanged, so Question_Zone gets the same extras it would on a
        // device.
        list.performItemClick(null, position, position);
        Intent intent = shadowOf(sets).getNextStartedActivity();
        return Robolectric.buildActivity(Question_Zone.class, intent).setup().get();
    }

    @Test
    public void aSetStepsThroughItsQuestionsWithinItsBounds() {
        Question_Zone zone = openSet(1);
        // The set at position 1 covers ids 9 to 16, which is eight questions, and opens on the
        // first of them.
        assertEquals(9, zone.startid);
        assertEquals(16, zone.endid);
        assertEquals("Basic computer 2", text(zone, R.id.queTitle));
        assertEquals(row("osdata.db", 9)[1], text(zone, R.id.quetxt));

        // Going back from the first question only shows a toast and stays put.
        zone.findViewById(R.id.pre).performClick();
        assertEquals("Its first ", ShadowToast.getTextOfLatestToast());
        assertEquals("1/8", text(zone, R.id.quetotal));
        assertEquals(row("osdata.db", 9)[1], text(zone, R.id.quetxt));

        // Each next click moves on one id: question n of this set is id 8 + n, so n = 2 gives id
        // 10.
        for (int n = 2; n <= 8; n++) {
            zone.findViewById(R.id.showdata).performClick();
            assertEquals(n + "/8", text(zone, R.id.quetotal));
            assertEquals(row("osdata.db", 8 + n)[1], text(zone, R.id.quetxt));
        }
        String[] last = row("osdata.db", 16);
        for (int i = 0; i < 4; i++) {
            assertEquals(last[2 + i], text(zone, OPTIONS[i]));
        }
        // Going past the last question shows a toast and keeps id 16 at 8/8.
        zone.findViewById(R.id.showdata).performClick();
        assertEquals("Over", ShadowToast.getTextOfLatestToast());
        assertEquals("8/8", text(zone, R.id.quetotal));
        assertEquals(last[1], text(zone, R.id.quetxt));

        // Going back still works from the end: 8/8 becomes 7/8, showing id 15.
        zone.findViewById(R.id.pre).performClick();
        assertEquals("7/8", text(zone, R.id.quetotal));
        assertEquals(row("osdata.db", 15)[1], text(zone, R.id.quetxt));
    }

    @Test
    public void optionsAreCheckedAgainstTheAnswerAndTheAnswerButtonExplains() {
        // The last set, at position 63, starts at id 539.
        Question_Zone zone = openSet(63);
        String[] first = row("osdata.db", 539);
        int right = rightOption(first);
        zone.findViewById(OPTIONS[right]).performClick();
        // A right option turns green, with one shade for the first two options and another for the
        // last two; for example, right = 2 expects 0xFF279200.
        assertEquals(right < 2 ? 0xFF007C0F : 0xFF279200, color(zone.findViewById(OPTIONS[right])));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // The wrong pick is the next option round, so right = 3 tests option 0.
        int wrong = (right + 1) % 4;
        zone.findViewById(OPTIONS[wrong]).performClick();
        assertEquals(0xFFCA5013, color(zone.findViewById(OPTIONS[wrong])));

        // The answer dialog shows the answer from column 6 and the explanation from column 7.
        zone.findViewById(R.id.answer).performClick();
        assertEquals(first[6], dialogText(R.id.oktext));
        assertEquals(first[7], dialogText(R.id.explanation));
    }

    @Test
    public void savedQuestionsAreListedOpenedAndRemoved() {
        Question_Zone zone = openSet(0);
        // Moves to the set's second question, id 2, before saving.
        zone.findViewById(R.id.showdata).performClick();
        zone.findViewById(R.id.save).performClick();
        assertEquals("Saved Successfully!", ShadowToast.getTextOfLatestToast());
        // Saving sets the row's flag in column 9 to "1" in the database file itself.
        assertEquals("1", row("osdata.db", 2)[9]);

        // op5 opens the saved list; while a saved row exists, no dialog appears.
        zone.findViewById(R.id.op5).performClick();
        Intent toList = shadowOf(zone).getNextStartedActivity();
        savedquelist list = Robolectric.buildActivity(savedquelist.class, toList).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        ListView rows = list.findViewById(R.id.savedquelist);
        assertEquals(1, rows.getAdapter().getCount());
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals(row("osdata.db", 2)[1], ((TextView) first.findViewById(R.id.text2)).getText().toString());

        rows.performItemClick(first, 0, 0);
        Intent toSaved = shadowOf(list).getNextStartedActivity();
        // The item click passes its position as data11 and closes the list.
        assertEquals(0, toSaved.getIntExtra("data11", -1));
        assertTrue(list.isFinishing());

        saved one = Robolectric.buildActivity(saved.class, toSaved).setup().get();
        String[] question = row("osdata.db", 2);
        assertEquals(question[1], text(one, R.id.quetxt));
        int right = rightOption(question);
        one.findViewById(OPTIONS[right]).performClick();
        assertEquals(right < 2 ? 0xFF007C0F : 0xFF279200, color(one.findViewById(OPTIONS[right])));
        one.findViewById(OPTIONS[(right + 1) % 4]).performClick();
        assertEquals(0xFFCA5013, color(one.findViewById(OPTIONS[(right + 1) % 4])));
        // On this screen the answer dialog opens from fab and uses the same columns as the set
        // screen.
        one.findViewById(R.id.fab).performClick();
        assertEquals(question[6], dialogText(R.id.oktext));
        assertEquals(question[7], dialogText(R.id.explanation));

        // Save toggles here: it sets the flag back to "0" and reopens the list.
        one.findViewById(R.id.save).performClick();
        assertEquals("Removed", ShadowToast.getTextOfLatestToast());
        assertEquals("0", row("osdata.db", 2)[9]);
        Intent back = shadowOf(one).getNextStartedActivity();
        assertEquals(savedquelist.class.getName(), back.getComponent().getClassName());

        savedquelist empty = Robolectric.buildActivity(savedquelist.class, back).setup().get();
        assertEquals(0, ((ListView) empty.findViewById(R.id.savedquelist)).getAdapter().getCount());
        // With nothing saved, the list opens a dialog instead.
        assertEquals("First Save questions...", dialogText(R.id.oktext));
        ShadowDialog.getLatestDialog().cancel();
        // Cancel listeners are delivered through the main looper, so it must be idled before the
        // activity can be seen finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(empty.isFinishing());
    }

    @Test
    public void saveAfterAnUpdateReplacesTheOlderDatabaseWithTheAsset() throws IOException {
        // an install from an earlier version: its file carries version 3, an edited row and another table
        Context context = RuntimeEnvironment.getApplication();
        // Files.copy throws if the target already exists, so this relies on each test starting
        // without a copied database.
        File file = context.getDatabasePath("osdata.db");
        file.getParentFile().mkdirs();
        try (InputStream asset = context.getAssets().open("osdata.db")) {
            Files.copy(asset, file.toPath());
        }
        String question = row("osdata.db", 9)[1];
        SQLiteDatabase old = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Version 3, an extra table and an edited question 9 make this file differ from the asset
        // in ways the test can detect afterwards.
        old.setVersion(3);
        old.execSQL("CREATE TABLE extra (x TEXT)");
        old.execSQL("UPDATE osquest SET que = 'old' WHERE _id = 9");
        old.close();

        // Saving the first question of set 1 (id 9) has to restore the asset's text and also set
        // the flag on the new copy, so the flag survives the replacement.
        openSet(1).findViewById(R.id.save).performClick();
        assertEquals(question, row("osdata.db", 9)[1]);
        assertEquals("1", row("osdata.db", 9)[9]);
    }

    private static quizcorner openLevel(int score, int level) {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the score is already stored when quizinst reads it
        // during setup.
        context.getSharedPreferences("MyPref", 0).edit().putInt("Score", score).commit();
        quizinst levels = Robolectric.buildActivity(quizinst.class).setup().get();
        levels.findViewById(level).performClick();
        Intent intent = shadowOf(levels).getNextStartedActivity();
        // A locked level starts no activity, so a null return means the level is locked.
        return intent == null ? null : Robolectric.buildActivity(quizcorner.class, intent).setup().get();
    }

    @Test
    public void quizAsksForAnOptionScoresRightAnswersAndReturnsTheScore() {
        quizcorner quiz = openLevel(0, R.id.level1);
        // Level 1 covers ids 543 to 557, which is fifteen questions.
        assertEquals(543, quiz.startid);
        assertEquals(557, quiz.endid);
        assertEquals("Level 1", text(quiz, R.id.queTitle1));

        quiz.findViewById(R.id.showdata1).performClick();
        // The snackbar is shown through the main looper, so the looper is idled before the
        // snackbar is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView snack = quiz.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Select any option before moving to next", snack.getText().toString());
        // Without a chosen option, the question doesn't advance.
        assertEquals(row("osdata.db", 543)[1], text(quiz, R.id.quetxt1));

        String[] first = row("osdata.db", 543);
        quiz.findViewById(R.id.ans).performClick();
        assertEquals(first[6], dialogText(R.id.oktext));
        // The quiz dialog takes its explanation from column 8, whereas the set screens use column
        // 7.
        assertEquals(first[8], dialogText(R.id.explanation));

        // right on the first ten, wrong on the last five
        for (int id = 543; id <= 557; id++) {
            String[] question = row("osdata.db", id);
            assertEquals(question[1], text(quiz, R.id.quetxt1));
            // Ids 543 to 552 get the right option and ids 553 to 557 the next one round, so ten of
            // the fifteen answers are right.
            int pick = id < 553 ? rightOption(question) : (rightOption(question) + 1) % 4;
            quiz.findViewById(QUIZ_OPTIONS[pick]).performClick();
            quiz.findViewById(R.id.showdata1).performClick();
        }
        // After the fifteenth next, the counter stays at 15/15 and the quiz closes.
        assertEquals("15/15", text(quiz, R.id.quetotal1));
        assertTrue(quiz.isFinishing());
        // Starting from a stored score of 0, the quiz stores 10, the number of right answers.
        assertEquals(10, quiz.getSharedPreferences("MyPref", 0).getInt("Score", -1));
        Intent back = shadowOf(quiz).getNextStartedActivity();
        assertEquals(quizinst.class.getName(), back.getComponent().getClassName());
        quizinst levels = Robolectric.buildActivity(quizinst.class, back).setup().get();
        // The levels screen, rebuilt from the quiz's intent, shows the stored score.
        assertEquals("Your score is : 10", text(levels, R.id.generate));
    }

    @Test
    public void levelsUnlockAboveElevenAndSixteen() {
        // Level 2 needs a score above 11 and level 3 above 16: scores of 11 and 16 stay locked,
        // while 12 and 17 open.
        assertNull(openLevel(11, R.id.level2));
        quizcorner two = openLevel(12, R.id.level2);
        // Level 2 covers ids 558 to 576, and level 3 covers ids 577 to 599.
        assertEquals(558, two.startid);
        assertEquals(576, two.endid);
        assertNull(openLevel(16, R.id.level3));
        quizcorner three = openLevel(17, R.id.level3);
        assertEquals(577, three.startid);
        assertEquals(599, three.endid);
    }

    @Test
    public void scoreButtonGivesTheScoresBand() {
        // Each score is paired with a phrase its dialog must contain; the pairs 10/11 and 15/16
        // fix two of the band edges.
        Object[][] bands = {
                {10, "need more improvement"}, {11, "keep learning"}, {15, "keep learning"},
                {16, "doing very good"}, {21, "better than good"}, {23, "at your best"},
        };
        Context context = RuntimeEnvironment.getApplication();
        for (Object[] band : bands) {
            context.getSharedPreferences("MyPref", 0).edit().putInt("Score", (Integer) band[0]).commit();
            quizinst levels = Robolectric.buildActivity(quizinst.class).setup().get();
            // Only a score above 22 opens the score dialog on entry, and 23 is the only such score
            // in the table.
            if ((Integer) band[0] > 22) {
                // the dialog that opens by itself on entry gives the same band
                assertEquals("Your score is 23 and you are at your best!", dialogText(R.id.score));
            }
            // The generate view opens a new dialog, which dialogText reads as the latest one.
            levels.findViewById(R.id.generate).performClick();
            String shown = dialogText(R.id.score);
            assertTrue(shown, shown.startsWith("Your score is " + band[0] + " and"));
            assertTrue(shown, shown.contains((String) band[1]));
        }
    }

    @Test
    public void dailyQuestionShowsTodaysRowAndGoesHome() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        main.findViewById(R.id.daily).performClick();
        NotificaionList2 daily = Robolectric.buildActivity(NotificaionList2.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Daily Bits of C Language", daily.getTitle().toString());
        // The daily screen shows the row whose id is today's day of year, prefixed with that
        // number; StartTest shows Main passing day of year minus one as data11.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        String[] row = row("osdata1.db", today);
        assertEquals(today + " : " + row[1], text(daily, R.id.data21text));
        assertEquals(row[2], text(daily, R.id.data31text));

        // fab leads back to Main.
        daily.findViewById(R.id.fab).performClick();
        assertEquals(Main.class.getName(), shadowOf(daily).getNextStartedActivity().getComponent().getClassName());
    }
}
