/*
 * Checks the entry screens under Robolectric. It tests the splash screen's timed handover to Main,
 * and that each Button on Main starts the right section with the right extra. Each section must
 * also survive being created from that intent. The ad-bearing screens must hold an interstitial
 * that never loads, yet still close on back. Main's queue of started activities is drained one
 * intent per click, so an intent left over at the end means some click started two.
 */
package com.daldenex.pradip.bitsofcomputer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The splash hands over to Main, Main opens every section, and ads load nothing. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainAfterItsAnimationsAndFinishes() throws Exception {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        // Both animations are attached during setup, before the handover thread ends.
        assertNotNull(splash.findViewById(R.id.lin_lay).getAnimation());
        assertNotNull(splash.findViewById(R.id.splash0).getAnimation());
        long started = System.nanoTime();
        // Waits at most ten seconds; the elapsed time must fall between 1.2 and 5 seconds, so a
        // handover that skips its delay or hangs fails.
        splash.splashTread.join(10000);
        long waitedMs = (System.nanoTime() - started) / 1000000;
        assertTrue("waited " + waitedMs, waitedMs > 1200 && waitedMs < 5000);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Main.class.getName(), next.getComponent().getClassName());
        // The flags are masked so that any other flags on the intent don't matter.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, next.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION);
        assertTrue(splash.isFinishing());
        assertNotNull(Robolectric.buildActivity(Main.class, next).setup().get().findViewById(R.id.concept));
    }

    @Test
    public void mainOpensEachSectionWithItsExtras() throws Exception {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // One row per Main button: the view id, the activity it starts, and an extra key with its
        // expected value, or null where no extra is checked. The daily entry expects today's day
        // of year minus one, read when the table is built.
        Object[][] expected = {
                {R.id.concept, Concept.class, "Title", "C Concepts"},
                {R.id.objective, ObjectiveCat.class, "Title", "Objective Questions"},
                {R.id.programs, programtype.class, null, null},
                {R.id.quiz, quizinst.class, null, null},
                {R.id.online, contentlist.class, null, null},
                {R.id.offline, newdata.class, "cati", "ALL"},
                {R.id.bookmarks, newsaveddata.class, null, null},
                {R.id.settings, settings.class, null, null},
                {R.id.daily, NotificaionList2.class, "data11", Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1},
                {R.id.interview, interviewlist.class, null, null},
                {R.id.solved, solvedlist.class, null, null},
                {R.id.oldpaper, oldpaperlist.class, null, null},
                {R.id.formula, Content.class, "chapter", 901},
                {R.id.developer, Content.class, "chapter", 999},
        };
        List<Button> entries = new ArrayList<>();
        collectButtons(main.getWindow().getDecorView(), entries);
        // Every Button in Main's window must have a row here, so a new button without one fails
        // this count.
        assertEquals(expected.length, entries.size());
        for (Object[] row : expected) {
            View entry = main.findViewById((Integer) row[0]);
            assertTrue(entry.performClick());
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            if (row[2] != null) {
                assertEquals(row[3], started.getExtras().get((String) row[2]));
            }
            // the section really opens from that intent
            Activity section = Robolectric.buildActivity(((Class<? extends Activity>) row[1]), started).setup().get();
            // Idling runs whatever each section posts at start, so a section that then finishes
            // itself is caught.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(section.getClass().getSimpleName(), section.isFinishing());
            if (section instanceof contentlist) {
                OnlineContentTest.stopProgress(section);
            }
            section.finish();
        }
        // Each click used up exactly one intent; anything left over means a click started more
        // than one.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void adsLoadNothingAndScreensCloseWithoutOne() throws Exception {
        Activity[] screens = {
                Robolectric.buildActivity(Main.class).setup().get(),
                Robolectric.buildActivity(Content.class, new Intent().putExtra("chapter", 999)).setup().get(),
                Robolectric.buildActivity(pcontent.class, new Intent().putExtra("chapter", 0)).setup().get(),
                Robolectric.buildActivity(subConcept.class, new Intent().putExtra("key", 0)).setup().get(),
        };
        for (Activity screen : screens) {
            // getDeclaredField looks only at the screen's own class, so each of these classes must
            // declare interstitial itself.
            Field field = screen.getClass().getDeclaredField("interstitial");
            field.setAccessible(true);
            // Lets any posted ad load run before the loaded state is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(((InterstitialAd) field.get(screen)).isLoaded());
            // With no ad loaded, back must still finish the screen.
            screen.onBackPressed();
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    /**
     * Walks the view tree depth first, collecting Buttons and their subclasses in the order they
     * appear.
     */
    private static void collectButtons(View view, List<Button> out) {
        if (view instanceof Button) {
            out.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
