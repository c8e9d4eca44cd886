package com.obdavex;

import backend.Backend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * What each test that boots the app shares: the app's own Application, and the backend replacement started
 * before the app is created and stopped after the class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public abstract class AppTest {

    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppLauncher.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }
}
