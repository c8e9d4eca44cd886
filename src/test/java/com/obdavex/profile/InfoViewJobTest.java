package com.obdavex.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import androidx.test.core.app.ApplicationProvider;

import backend.Backend;

import com.obdavex.App;
import com.obdavex.AppLauncher;
import com.obdavex.ViewIds;
import com.obdavex.presenters.info.infoView.InfoViewArgs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The info screen: opened by the app's jumper with its args, it shows its action button, and the action closes
 * the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class InfoViewJobTest {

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
    public void theInfoScreenShowsItsActionWhichClosesIt() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = AppLauncher.graph().jumperProvider().create(app).toInfoView()
                .withArgs(new InfoViewArgs()).getIntent();

        Activity info = AppLauncher.start(intent);
        Button action = info.findViewById(ViewIds.btnAction);
        assertTrue(action.isShown());
        assertFalse(info.isFinishing());

        action.performClick();

        assertTrue(info.isFinishing());
    }
}
