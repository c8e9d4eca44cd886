package com.obdavex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import backend.Backend;

import com.obdavex.presenters.welcome.WelcomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start job: a new install boots App, the launcher (splash) routes it to the welcome screen, from where
 * the user signs up or logs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NewInstallStartTest {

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
    public void aNewInstallOpensTheWelcomeScreen() throws Exception {
        Activity screen = AppLauncher.launch();

        assertEquals(WelcomeActivity.class, screen.getClass());
    }
}
