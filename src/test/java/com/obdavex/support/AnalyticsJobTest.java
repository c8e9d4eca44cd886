package com.obdavex.support;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import backend.Backend;

import com.appboy.Appboy;
import com.obdavex.App;
import com.obdavex.AppLauncher;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The welcome screen's opening, tracked by its presenter, reaches the app's analytics sinks (Appboy's
 * stand-in records it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AnalyticsJobTest {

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
    public void theStartScreenOpeningReachesAppboy() throws Exception {
        AppLauncher.launch();

        Application app = ApplicationProvider.getApplicationContext();
        boolean logged = false;
        for (Appboy.LoggedEvent event : Appboy.getInstance(app).getLoggedEvents()) {
            logged |= "start_screen_opened".equals(event.name);
        }
        assertTrue("start_screen_opened reaches Appboy", logged);
    }
}
