/*
 * Runs the launch path once and saves Main's screen as a PNG. The splash activity is made visible,
 * and its handover thread is joined so the intent it starts exists. Main is then built from that
 * intent and its decor view is drawn into a bitmap. Native graphics mode draws real pixels, and
 * the fixed qualifiers keep the screen size the same on every run.
 */
package com.daldenex.pradip.bitsofcomputer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app the way a user does (README: mvn test -Dtest=StartApp): the launcher's
 * Splashscreen hands over to Main, whose screen is saved as target/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().visible().get();
        splash.splashTread.join();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Main main = Robolectric.buildActivity(Main.class, next).setup().visible().get();
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory and is made absolute only so the printed
        // path can be opened directly.
        File png = new File("target/main.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main's screen: " + png);
    }
}
