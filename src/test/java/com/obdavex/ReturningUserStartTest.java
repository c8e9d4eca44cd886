package com.obdavex;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import backend.Backend;

import com.obdavex.presenters.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start job for a returning user: after signing in through the app's own sign-in, the launcher (splash)
 * routes the signed-in session to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ReturningUserStartTest {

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
    public void aSignedInUserOpensTheHomeScreen() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");

        Intent route = AppLauncher.launchRoute();

        assertEquals(HomeActivity.class.getName(), route.getComponent().getClassName());
    }
}
