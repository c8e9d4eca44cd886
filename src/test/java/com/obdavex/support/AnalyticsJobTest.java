package com.obdavex.support;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.appboy.Appboy;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;

import org.junit.Test;

/**
 * The welcome screen's opening, tracked by its presenter, reaches the app's analytics sinks (Appboy's
 * stand-in records it).
 */
public class AnalyticsJobTest extends AppTest {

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
