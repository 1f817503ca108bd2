/*
 * Runs every screen once under Robolectric with native graphics, so the saved PNGs hold rendered
 * pixels. The server is started before anything else and stopped in a finally block. MainActivity
 * is reached only through the splash screen, and the loop then shows each section by its index in
 * MainActivity.SECTIONS.
 */
package com.taldeto.zimbabwe;

import com.taldeto.server.ApiServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start command (see README): starts the API stand-in, launches SplashActivity, lets
 * it run into MainActivity, then shows each section in turn, printing the text each screen shows
 * and saving a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        ApiServer server = AppDriver.startServer();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            System.out.println("== SplashActivity");
            System.out.println(String.join("\n", AppDriver.texts(splash.getWindow().getDecorView())));
            AppDriver.screenshot(splash, new File("target/screens/0-Splash.png"));
            MainActivity main = AppDriver.mainOf(splash);
            for (int i = 0; i < MainActivity.SECTIONS.length; i++) {
                BaseFragment section = AppDriver.show(main, i);
                System.out.println("== MainActivity: " + main.getSupportActionBar().getTitle());
                System.out.println(String.join("\n", AppDriver.texts(section.getView())));
                if (!AppDriver.dialogTexts().isEmpty()) {
                    System.out.println("-- dialog: " + String.join(" / ", AppDriver.dialogTexts()));
                }
                // Files are numbered from 1 because 0 is the splash screen, and the section title
                // loses every non-word character: a title "A & B" at i = 0 becomes 1-AB.png.
                AppDriver.screenshot(main, new File("target/screens/" + (i + 1) + "-" + MainActivity.SECTIONS[i].replaceAll("\\W", "") + ".png"));
            }
        } finally {
            // Stopping in finally frees the server even when a screen throws.
            server.stop();
        }
    }
}
