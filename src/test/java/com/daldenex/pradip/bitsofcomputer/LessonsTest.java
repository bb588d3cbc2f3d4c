/*
 * Robolectric tests that walk the lesson, program, interview, solved and old-paper screens row by
 * row. Each test follows the intent a tap starts into the next activity and checks that the page
 * its WebView loads exists in the packaged assets. The helpers tap a list row and capture the
 * started intent, turn a loaded URL into an asset path, and read a WebView's zoom setting. The
 * last test flips the zoom switch in settings and checks that Content and pcontent screens opened
 * later follow the stored preference, while old papers zoom with the switch on or off.
 */
package com.daldenex.pradip.bitsofcomputer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Lessons, programs, settings, the interview, solved and old-paper lists, and single pages. */
@RunWith(RobolectricTestRunner.class)
public class LessonsTest {
    /**
     * Prefix of every page URL these screens load; page strips it to get the path inside assets.
     */
    private static final String ASSET = "file:///android_asset/";

    /** Taps row position of the list and returns the intent it started. */
    private static Intent tap(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // populateItems has the ListView create its rows, so getView and the click below work
        // without a real layout pass.
        shadowOf(list).populateItems();
        // performItemClick returns true only when an item click listener is set, so this assertion
        // also proves that the screen installed one.
        assertTrue(list.performItemClick(list.getAdapter().getView(position, null, list), position, position));
        // getNextStartedActivity takes the next unchecked started intent, so each tap's intent is
        // read before the next tap.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The page a WebView screen loads, after checking it ships in assets. */
    private static String page(Activity activity, int webViewId) throws IOException {
        String url = shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(ASSET));
        // Opening the asset throws IOException if the page is not packaged, which fails the test
        // even when the URL looks right.
        activity.getAssets().open(url.substring(ASSET.length())).close();
        return url.substring(ASSET.length());
    }

    /**
     * Reads the built-in zoom setting that Content and pcontent apply to their WebView.
     */
    private static boolean zoom(Activity activity, int webViewId) {
        return ((WebView) activity.findViewById(webViewId)).getSettings().getBuiltInZoomControls();
    }

    private static Intent launch(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void everyChapterRowOpensItsTopicsAndEveryTopicItsPage() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        String[] chapters = context.getResources().getStringArray(R.array.concept);
        // Pins the size of the concept array, so adding a chapter needs this number, its topic
        // array and its pages updated together.
        assertEquals(16, chapters.length);
        Concept concept = Robolectric.buildActivity(Concept.class, launch(Concept.class).putExtra("Title", "C Concepts")).setup().get();
        assertEquals("C Concepts", concept.getTitle().toString());
        for (int chapter = 0; chapter < chapters.length; chapter++) {
            Intent toTopics = tap(concept, R.id.concetpList, chapter);
            assertEquals(subConcept.class.getName(), toTopics.getComponent().getClassName());
            assertEquals(chapter, toTopics.getIntExtra("key", -1));
            assertEquals(chapters[chapter], toTopics.getStringExtra("actiTitle"));

            subConcept topics = Robolectric.buildActivity(subConcept.class, toTopics).setup().get();
            int count = ((ListView) topics.findViewById(R.id.subConcetplist)).getAdapter().getCount();
            // Requiring at least two rows catches a topic list that came up empty or lost most of
            // its entries.
            assertTrue(count >= 2);
            for (int key = 0; key < count; key++) {
                Intent toPage = tap(topics, R.id.subConcetplist, key);
                assertEquals(key, toPage.getIntExtra("key", -1));
                assertEquals(chapter, toPage.getIntExtra("chapter", -1));
                Content content = Robolectric.buildActivity(Content.class, toPage).setup().get();
                page(content, R.id.Wb);
                content.finish();
            }
            topics.finish();
        }
    }

    @Test
    public void contentPicksPageAndTitleByChapterAndKey() throws IOException {
        // a chapter with fixed page names: chapter 0's key 9 is cl010, titled from its branch
        Content fixed = Robolectric.buildActivity(Content.class, launch(Content.class).putExtra("chapter", 0).putExtra("key", 9)).setup().get();
        assertEquals("chapter0/cl010.html", page(fixed, R.id.Wb));
        assertEquals("STEPS TO PREPARE FLOWCHART", fixed.getTitle().toString());
        String[] topics = fixed.getResources().getStringArray(R.array.subconcept0);
        assertEquals("STEPS TO PREPARE FLOWCHART", topics[9]);
        // a numbered chapter: chapter 10's key 2 is cl102
        Content numbered = Robolectric.buildActivity(Content.class, launch(Content.class).putExtra("chapter", 10).putExtra("key", 2)).setup().get();
        assertEquals("chapter10/cl102.html", page(numbered, R.id.Wb));
        assertEquals("Function", numbered.getTitle().toString());
    }

    @Test
    public void shareButtonSendsTheTextThroughAChooser() {
        // actiTitle becomes the screen title and key picks the topic list, so the share test needs
        // no earlier screen.
        subConcept topics = Robolectric.buildActivity(subConcept.class, launch(subConcept.class).putExtra("key", 3).putExtra("actiTitle", "Operators and Expression")).setup().get();
        assertEquals("Operators and Expression", topics.getTitle().toString());
        topics.findViewById(R.id.fab).performClick();
        Intent chooser = shadowOf(topics).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent under EXTRA_INTENT, which is where the
        // plain-text checks read it from.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("C programming"));
    }

    @Test
    public void everyProgramTopicOpensItsProgramsAndEachProgramItsPage() throws IOException {
        programtype types = Robolectric.buildActivity(programtype.class).setup().get();
        int topicsCount = ((ListView) types.findViewById(R.id.programatype)).getAdapter().getCount();
        assertEquals(13, topicsCount);
        for (int topic = 0; topic < topicsCount; topic++) {
            Intent toPrograms = tap(types, R.id.programatype, topic);
            assertEquals(topic, toPrograms.getIntExtra("key", -1));
            programsubtype programs = Robolectric.buildActivity(programsubtype.class, toPrograms).setup().get();
            assertEquals(toPrograms.getStringExtra("progTitle"), programs.getTitle().toString());
            int count = ((ListView) programs.findViewById(R.id.programasubtype)).getAdapter().getCount();
            assertTrue(count >= 2);
            for (int row = 0; row < count; row++) {
                pcontent program = Robolectric.buildActivity(pcontent.class, tap(programs, R.id.programasubtype, row)).setup().get();
                // Program pages follow prac/<topic>/<row>.html, so topic 3, row 0 must load
                // prac/3/0.html.
                assertEquals("prac/" + topic + "/" + row + ".html", page(program, R.id.Wbp));
                program.finish();
            }
            programs.finish();
        }
    }

    @Test
    public void interviewSolvedAndOldPaperRowsOpenTheirPages() throws IOException {
        // Each entry holds the list screen class, its ListView id, the chapter it sends, the extra
        // key that carries the row, and the asset folder of its pages.
        Object[][] lists = {
                {interviewlist.class, R.id.interviewlist, 101, "inter", "inter/"},
                {solvedlist.class, R.id.solvedlist, 301, "ossolve", "sol/"},
                {oldpaperlist.class, R.id.oldpaperlist, 201, "oldpaper", "old/"},
        };
        for (Object[] l : lists) {
            Activity list = Robolectric.buildActivity((Class<? extends Activity>) l[0]).setup().get();
            int count = ((ListView) list.findViewById((Integer) l[1])).getAdapter().getCount();
            assertTrue(count >= 2);
            for (int row = 0; row < count; row++) {
                Intent toPage = tap(list, (Integer) l[1], row);
                assertEquals(l[2], toPage.getIntExtra("chapter", -1));
                assertEquals(row, toPage.getIntExtra((String) l[3], -1));
                Content content = Robolectric.buildActivity(Content.class, toPage).setup().get();
                // The empty string makes the first + a string concatenation, since l[4] is typed
                // Object; solved row 2, for example, must load sol/2.html.
                assertEquals(l[4] + "" + row + ".html", page(content, R.id.Wb));
            }
        }
    }

    @Test
    public void developerAndFormulaPagesOpen() throws IOException {
        Content developer = Robolectric.buildActivity(Content.class, launch(Content.class).putExtra("chapter", 999)).setup().get();
        assertEquals("developer/prad.html", page(developer, R.id.Wb));
        Content formula = Robolectric.buildActivity(Content.class, launch(Content.class).putExtra("chapter", 901)).setup().get();
        assertEquals("Note/Formula.html", page(formula, R.id.Wb));
    }

    @Test
    public void zoomSwitchIsKeptAndFollowedByContentAndProgramsButOldPapersAlwaysZoom() {
        // The same three intents are reused before and after each toggle, so only the stored
        // preference differs between the checks.
        Intent lesson = launch(Content.class).putExtra("chapter", 1).putExtra("key", 0);
        Intent program = launch(pcontent.class).putExtra("chapter", 0).putExtra("key", 0);
        Intent paper = launch(Content.class).putExtra("chapter", 201).putExtra("oldpaper", 0);
        assertFalse(zoom(Robolectric.buildActivity(Content.class, lesson).setup().get(), R.id.Wb));
        assertFalse(zoom(Robolectric.buildActivity(pcontent.class, program).setup().get(), R.id.Wbp));
        // Chapter 201 zooms even while the switch is still off.
        assertTrue(zoom(Robolectric.buildActivity(Content.class, paper).setup().get(), R.id.Wb));

        settings screen = Robolectric.buildActivity(settings.class).setup().get();
        Switch zoomSwitch = screen.findViewById(R.id.zoomstate);
        // A fresh test application has no stored preference, so the switch starts unchecked.
        assertFalse(zoomSwitch.isChecked());
        zoomSwitch.performClick();
        assertEquals("ON", ShadowToast.getTextOfLatestToast());
        // The default of false means this passes only if the click actually wrote true under key
        // True in the Status preferences.
        assertTrue(screen.getSharedPreferences("Status", 0).getBoolean("True", false));
        assertTrue(zoom(Robolectric.buildActivity(Content.class, lesson).setup().get(), R.id.Wb));
        assertTrue(zoom(Robolectric.buildActivity(pcontent.class, program).setup().get(), R.id.Wbp));
        // A newly built settings screen reads the stored value back, so the switch state survives
        // the screen being recreated.
        assertTrue(((Switch) Robolectric.buildActivity(settings.class).setup().get().findViewById(R.id.zoomstate)).isChecked());

        zoomSwitch.performClick();
        assertEquals("OFF", ShadowToast.getTextOfLatestToast());
        // The default of true here means a false result proves the value was rewritten as false,
        // not merely removed.
        assertFalse(screen.getSharedPreferences("Status", 0).getBoolean("True", true));
        assertFalse(zoom(Robolectric.buildActivity(Content.class, lesson).setup().get(), R.id.Wb));
        assertTrue(zoom(Robolectric.buildActivity(Content.class, paper).setup().get(), R.id.Wb));
    }
}
