/*
 * Robolectric tests for the online list, the item view that saves an upload into the local
 * database, the offline category list and the bookmarks. Before each test,
 * FirebaseDatabase.URL_PROPERTY points at a temporary folder whose uploads.json holds the nodes
 * the screens read, and serve rewrites that file to produce a change. Reads complete off the main
 * thread, so awaitRead polls the main looper until contentlist swaps its adapter or shows a toast,
 * and stopProgress ends contentlist's progress thread before a test returns. Saved rows are
 * checked directly in newcont.db through stored.
 */
package com.daldenex.pradip.bitsofcomputer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.FirebaseDatabase;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Online content through the Firebase stand-in, offline content and bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class OnlineContentTest {
    /**
     * Four nodes keyed by upload id: a topic with an extra unknownKey field, two multiple-choice
     * questions (the second with image URLs) and a type 3 node. The online list shows three rows,
     * so the type 3 node is left out.
     */
    private static final String UPLOADS = "{"
            + "\"-K1\": {\"firebasetopictype\": 1, \"title\": \"Pointers\", \"a1\": \"A pointer holds an address.\","
            + " \"a2\": \"Use * to read through it.\", \"uploadId\": \"-K1\", \"unknownKey\": 5},"
            + "\"-K2\": {\"firebasetopictype\": 2, \"title\": \"sizeof(char)?\", \"op1\": \"1\", \"op2\": \"2\","
            + " \"op3\": \"4\", \"op4\": \"8\", \"opans\": \"1\", \"explanation\": \"char is one byte.\", \"uploadId\": \"-K2\"},"
            + "\"-K3\": {\"firebasetopictype\": 3, \"title\": \"an advert\", \"uploadId\": \"-K3\"},"
            + "\"-K4\": {\"firebasetopictype\": 2, \"title\": \"Value of 7/2?\", \"op1\": \"3.5\", \"op2\": \"3\","
            + " \"op3\": \"4\", \"op4\": \"0\", \"opans\": \"3\", \"explanation\": \"Integer division drops the fraction.\", \"uploadId\": \"-K4\","
            + " \"mImageUrl\": \"file:/no/such/q.png\", \"mImageUrl1\": \"file:/no/such/a.png\"}"
            + "}";

    /**
     * Each test gets its own folder, deleted afterwards, so one test's uploads never reach
     * another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void serveUploads() throws Exception {
        serve(UPLOADS);
        // The property is set only after uploads.json exists, so the first read already finds the
        // file.
        System.setProperty(FirebaseDatabase.URL_PROPERTY, folder.getRoot().toURI().toString());
    }

    /** Replaces uploads.json whole, so the stand-in never reads half a file. */
    private void serve(String uploads) throws Exception {
        // The content goes to a new file first and is then moved over uploads.json in one atomic
        // step.
        File next = folder.newFile();
        Files.write(next.toPath(), uploads.getBytes(StandardCharsets.UTF_8));
        Files.move(next.toPath(), new File(folder.getRoot(), "uploads.json").toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    @After
    public void clearUrl() {
        // Cleared so that later test classes do not read from a folder that has been deleted.
        System.clearProperty(FirebaseDatabase.URL_PROPERTY);
    }

    /** Waits for the stand-in's read to reach the main thread: the list's adapter is no longer old. */
    private static void awaitRead(contentlist list, RecyclerView.Adapter<?> old) throws InterruptedException {
        // Stops after at most 100 tries of 50 ms, about 5 s, or as soon as the adapter changes or
        // a toast appears on the failure path; callers then assert on whatever state was reached.
        for (int i = 0; i < 100 && ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter() == old
                && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            // Runs the callbacks the reading thread has posted to the main looper so far.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Ends contentlist's progress counter, whose thread would otherwise post to the main looper
     * for 11 s, into the next test, and runs what it and the read left there.
     */
    static void stopProgress(Activity list) throws Exception {
        // pStatus is read through reflection because it is not accessible from here; setting it to
        // 100000 ends the counting loop early.
        Field status = contentlist.class.getDeclaredField("pStatus");
        status.setAccessible(true);
        status.setInt(list, 100000);
        // The pause lets the counter thread see the new value and post its last update before the
        // looper is drained.
        Thread.sleep(250);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view that the list's adapter creates and binds for position i. */
    private static View bind(RecyclerView recycler, int i) {
        // The unchecked cast lets onCreateViewHolder and onBindViewHolder be called with a plain
        // ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) recycler.getAdapter();
        // Creating and binding the holder directly means the row need not have been laid out on
        // screen.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(recycler, adapter.getItemViewType(i));
        adapter.onBindViewHolder(holder, i);
        return holder.itemView;
    }

    /** Titles of the list's rows and the intents their clicks start. */
    private static List<Object[]> rows(contentlist list) {
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        RecyclerView.Adapter<?> adapter = recycler.getAdapter();
        List<Object[]> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View row = bind(recycler, i);
            // The two view types keep their title in different TextViews, so the lookup follows
            // the row's type.
            TextView title = row.findViewById(adapter.getItemViewType(i) == 0 ? R.id.text_view_name : R.id.text_view_name1);
            // The intent is captured straight after each click, so every title is paired with the
            // intent its own row started.
            row.performClick();
            rows.add(new Object[]{title.getText().toString(), shadowOf(list).getNextStartedActivity()});
        }
        return rows;
    }

    /** The snackbar's text, once the one it replaces has animated out and it is added. */
    private static String snackbar(Activity activity) {
        TextView text = null;
        // Gives up to 20 steps of 100 ms of looper time, because a snackbar is added only after
        // the previous one has animated out; if none appears, text stays null and the next line
        // throws.
        for (int i = 0; i < 20 && text == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        }
        return text.getText().toString();
    }

    private static LinearLayout page(Activity activity) {
        return activity.findViewById(R.id.view);
    }

    private static String text(LinearLayout page, int child) {
        return ((TextView) page.getChildAt(child)).getText().toString();
    }

    /** Rows of secondtable as "topic|bookmark|seen". */
    private static List<String> stored() {
        // Opens the app's database file read-only, apart from whatever helper the app itself uses.
        File db = RuntimeEnvironment.getApplication().getDatabasePath("newcont.db");
        SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        List<String> rows = new ArrayList<>();
        // Ordering by _id lists rows in insert order, which is the order the toString assertions
        // expect.
        try (Cursor c = sql.rawQuery("SELECT topic, bookmark, seen FROM secondtable ORDER BY _id", null)) {
            while (c.moveToNext()) {
                rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2));
            }
        } finally {
            sql.close();
        }
        return rows;
    }

    private static List<Object[]> readOnline() throws Exception {
        contentlist list = Robolectric.buildActivity(contentlist.class).setup().get();
        // Passing null as the old adapter waits until any adapter has been set.
        awaitRead(list, null);
        List<Object[]> rows = rows(list);
        stopProgress(list);
        return rows;
    }

    @Test
    public void onlineListShowsTopicsAndQuestionsNewestFirstAndAnItemSaves() throws Exception {
        List<Object[]> rows = readOnline();
        // Four nodes give three rows, newest key first: -K4, then -K2, then -K1.
        assertEquals(3, rows.size());
        assertEquals("Value of 7/2?", rows.get(0)[0]);
        assertEquals("sizeof(char)?", rows.get(1)[0]);
        assertEquals("Pointers", rows.get(2)[0]);

        Intent question = (Intent) rows.get(0)[1];
        assertEquals(newfirebasedataview.class.getName(), question.getComponent().getClassName());
        // The question row passes its type, its upload id and both image URLs on to
        // newfirebasedataview.
        assertEquals(2, question.getIntExtra("topictype", 0));
        assertEquals("-K4", question.getStringExtra("fid"));
        assertEquals("file:/no/such/q.png", question.getStringExtra("qimage"));
        assertEquals("file:/no/such/a.png", question.getStringExtra("aimage"));
        newfirebasedataview view = Robolectric.buildActivity(newfirebasedataview.class, question).setup().get();
        LinearLayout page = page(view);
        // Child 7 shows "3", the option that matches opans, so tapping it counts as a correct
        // answer and gets the toast and colour checked below; tapping child 6 then gets a
        // different colour.
        assertEquals("3", text(page, 7));
        page.getChildAt(7).performClick();
        assertEquals("Awesome...!", ShadowToast.getTextOfLatestToast());
        assertEquals(0xFF007C0F, QuestionBankTest.color(page.getChildAt(7)));
        page.getChildAt(6).performClick();
        assertEquals(0xFFCA5013, QuestionBankTest.color(page.getChildAt(6)));
        // Child 10 opens the answer dialog, which shows the correct option and the explanation.
        page.getChildAt(10).performClick();
        assertEquals("3", QuestionBankTest.dialogText(R.id.oktext));
        assertEquals("Integer division drops the fraction.", QuestionBankTest.dialogText(R.id.explanation));

        view.findViewById(R.id.fab).performClick();
        // Snackbar messages are matched exactly, including the trailing space and the different
        // capitalisation of the question save and the topic save.
        assertEquals("Data Saved for OFFLINE ACCESS ", snackbar(view));
        assertEquals(1, stored().size());
        view.findViewById(R.id.fab).performClick();
        assertEquals("Data Updated In Offline Access", snackbar(view));
        // A second save of the same upload updates its row, so the table still holds one row.
        assertEquals(1, stored().size());

        Intent topic = (Intent) rows.get(2)[1];
        newfirebasedataview note = Robolectric.buildActivity(newfirebasedataview.class, topic).setup().get();
        assertEquals("Pointers", text(page(note), 0));
        assertEquals("A pointer holds an address.", text(page(note), 5));
        assertEquals("Use * to read through it.", text(page(note), 7));
        note.findViewById(R.id.fab).performClick();
        assertEquals("Data saved for OFFLINE ACCESS ", snackbar(note));
        // Each row reads topic|bookmark|seen; both saved rows carry the same values, which the
        // offline test later reads as neither seen nor bookmarked.
        assertEquals("[Value of 7/2?|7|11, Pointers|7|11]", stored().toString());
    }

    @Test
    public void aLaterChangeListsTheNodeAfreshUntilTheListIsLeft() throws Exception {
        ActivityController<contentlist> screen = Robolectric.buildActivity(contentlist.class).setup();
        contentlist list = screen.get();
        awaitRead(list, null);
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        // Drops the closing brace of UPLOADS and appends node -K5, which becomes the newest row.
        serve(UPLOADS.substring(0, UPLOADS.length() - 1) + ", \"-K5\": {\"firebasetopictype\": 1, \"title\": \"Arrays\","
                + " \"a1\": \"An array holds values of one type.\", \"a2\": \"Its first index is 0.\", \"uploadId\": \"-K5\"}}");
        // Passing the current adapter waits for the listener to install a new one for the changed
        // data.
        awaitRead(list, recycler.getAdapter());
        List<Object> titles = new ArrayList<>();
        for (Object[] row : rows(list)) {
            titles.add(row[0]);
        }
        // The list is rebuilt in full, not appended to: -K5 comes first and each old row appears
        // exactly once.
        assertEquals("[Arrays, Value of 7/2?, sizeof(char)?, Pointers]", titles.toString());

        // back ends the screen, and a change after that reaches it no more
        RecyclerView.Adapter<?> shown = recycler.getAdapter();
        list.onBackPressed();
        assertTrue(list.isFinishing());
        screen.pause().stop().destroy();
        serve(UPLOADS);
        // A one-second wait gives a live listener time to fire, and assertSame then proves that
        // nothing replaced the adapter.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(shown, recycler.getAdapter());
        stopProgress(list);
    }

    @Test
    public void aReadThatFailsShowsItsMessage() throws Exception {
        // Points at a folder that does not exist, so the read fails with a message naming
        // uploads.json.
        System.setProperty(FirebaseDatabase.URL_PROPERTY, new File(folder.getRoot(), "missing").toURI().toString());
        contentlist list = Robolectric.buildActivity(contentlist.class).setup().get();
        awaitRead(list, null);
        // No adapter is set when the read fails; the toast is what ends awaitRead.
        assertNull(((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("uploads.json"));
        stopProgress(list);
    }

    /** Opens newdata on a category and returns the ids its rows pass to newdataview. */
    private static List<String> category(String cati) {
        // Reset so that getLatestDialog sees only this screen's dialog; the check below expects a
        // dialog exactly when the category is empty.
        ShadowDialog.reset();
        newdata screen = Robolectric.buildActivity(newdata.class, new Intent().putExtra("cati", cati)).setup().get();
        RecyclerView recycler = screen.findViewById(R.id.recyclerView);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            View row = bind(recycler, i);
            row.performClick();
            Intent intent = shadowOf(screen).getNextStartedActivity();
            // Each entry reads title#id/topictype, taken from the row text and from the intent the
            // row starts.
            opened.add(((TextView) row.findViewById(R.id.type)).getText() + "#" + intent.getIntExtra("id", 0) + "/" + intent.getIntExtra("topictype", 0));
        }
        assertEquals(opened.isEmpty(), ShadowDialog.getLatestDialog() != null);
        return opened;
    }

    private static newdataview open(int id, int topictype) {
        return Robolectric.buildActivity(newdataview.class, new Intent().putExtra("id", id).putExtra("topictype", topictype)).setup().get();
    }

    @Test
    public void offlineItemsFilterByCategoryShowMarkSeenAndBookmark() throws Exception {
        // A fresh database has nothing saved yet, so ALL is empty.
        assertTrue(category("ALL").isEmpty());
        List<Object[]> rows = readOnline();
        // Saves Pointers (row 2) before the question (row 0), so they get ids 1 and 2 in that
        // order; ALL then lists the higher id first.
        for (int i : new int[]{2, 0}) {
            newfirebasedataview view = Robolectric.buildActivity(newfirebasedataview.class, (Intent) rows.get(i)[1]).setup().get();
            view.findViewById(R.id.fab).performClick();
        }
        assertEquals("[Value of 7/2?#2/2, Pointers#1/1]", category("ALL").toString());
        assertEquals("[Pointers#1/1]", category("TOPICS").toString());
        assertEquals("[Value of 7/2?#2/2]", category("M.C.Q").toString());
        assertEquals(2, category("UNSEEN").size());
        assertTrue(category("SEEN").isEmpty());
        assertTrue(category("BOOKMARK").isEmpty());

        // the picker reopens the list on the chosen category
        newdata screen = Robolectric.buildActivity(newdata.class, new Intent().putExtra("cati", "ALL")).setup().get();
        MaterialBetterSpinner picker = screen.findViewById(R.id.spinnerqutestype);
        assertEquals(6, picker.getAdapter().getCount());
        // Sets the text and fires the item listener directly, as a real choice would; the screen
        // then restarts itself on the chosen category and finishes.
        picker.setText("SEEN");
        picker.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals("SEEN", shadowOf(screen).getNextStartedActivity().getStringExtra("cati"));
        assertTrue(screen.isFinishing());

        // Opens id 2, the question, with topic type 2.
        newdataview question = open(2, 2);
        LinearLayout page = page(question);
        assertEquals("Q: Value of 7/2?", text(page, 0));
        assertEquals("3.5", text(page, 6));
        // In this view child 7 is the correct option and child 8 a wrong one; answering moves the
        // question from UNSEEN to SEEN.
        page.getChildAt(7).performClick();
        assertEquals(0xFF007C0F, QuestionBankTest.color(page.getChildAt(7)));
        page.getChildAt(8).performClick();
        assertEquals(0xFFCA5013, QuestionBankTest.color(page.getChildAt(8)));
        assertEquals("[Value of 7/2?#2/2]", category("SEEN").toString());
        assertEquals("[Pointers#1/1]", category("UNSEEN").toString());

        newdataview note = open(1, 1);
        assertEquals("Pointers", text(page(note), 0));
        // The offline view puts the first paragraph at child 4, while the online view puts it at
        // child 5.
        assertEquals("A pointer holds an address.", text(page(note), 4));
        assertEquals("Use * to read through it.", text(page(note), 7));
        FloatingActionButton button = note.findViewById(R.id.fab);
        button.performClick();
        assertEquals("Bookmarked Successfully", snackbar(note));
        assertEquals("[Pointers#1/1]", category("BOOKMARK").toString());
        // The icon switches to deletebutton once an item is bookmarked and back to savebutton when
        // the bookmark is removed.
        assertEquals(R.mipmap.deletebutton, shadowOf(button.getDrawable()).getCreatedFromResId());
        // on the same screen a second tap removes the bookmark and a third sets it again
        button.performClick();
        assertTrue(category("BOOKMARK").isEmpty());
        assertEquals(R.mipmap.savebutton, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertEquals("[Pointers#1/1]", category("BOOKMARK").toString());

        // bookmarks list it and open it, whose button now removes the bookmark
        newsaveddata bookmarks = Robolectric.buildActivity(newsaveddata.class).setup().get();
        RecyclerView recycler = bookmarks.findViewById(R.id.recyclerView);
        assertEquals(1, recycler.getAdapter().getItemCount());
        View row = bind(recycler, 0);
        assertEquals("Pointers", ((TextView) row.findViewById(R.id.type)).getText().toString());
        row.performClick();
        Intent intent = shadowOf(bookmarks).getNextStartedActivity();
        newdataview again = Robolectric.buildActivity(newdataview.class, intent).setup().get();
        assertEquals(R.mipmap.deletebutton, shadowOf(((FloatingActionButton) again.findViewById(R.id.fab)).getDrawable()).getCreatedFromResId());
        again.findViewById(R.id.fab).performClick();
        assertEquals("Bookmarked Removed ", snackbar(again));
        assertTrue(category("BOOKMARK").isEmpty());
    }
}
