package com.obdavex;

import android.app.Activity;

import backend.Backend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): `mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false`.
 * Boots App and the launcher activity with the backend replacement running, prints the texts of the
 * screen that shows, and saves it as target/start.png. Its name keeps it out of `mvn test`'s run. The app's own
 * Application (App) runs here as on a device; the other tests run on a plain Application (robolectric.properties).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppLauncher.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        Activity screen = AppLauncher.launch();
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : AppLauncher.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        AppLauncher.savePng(screen, "target/start.png");
        System.out.println("Saved target/start.png");
    }
}
