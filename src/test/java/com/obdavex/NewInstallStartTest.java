package com.obdavex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.obdavex.presenters.welcome.WelcomeActivity;

import org.junit.Test;

/**
 * The start job: a new install boots App, the launcher (splash) routes it to the welcome screen, from where
 * the user signs up or logs in.
 */
public class NewInstallStartTest extends AppTest {

    @Test
    public void aNewInstallOpensTheWelcomeScreen() throws Exception {
        Activity screen = AppLauncher.launch();

        assertEquals(WelcomeActivity.class, screen.getClass());
    }
}
