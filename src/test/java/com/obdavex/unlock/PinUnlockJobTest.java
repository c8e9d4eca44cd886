package com.obdavex.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import backend.Backend;

import com.obdavex.App;
import com.obdavex.AppLauncher;
import com.obdavex.BaseActivity;
import com.obdavex.ViewIds;
import com.obdavex.d.unlock.LockRouterImpl;
import com.obdavex.d.unlock.UnlockService;
import com.obdavex.model.unlock.LockMethod;
import com.obdavex.presenters.unlock.combined.view.CombinedUnlockActivity;
import com.obdavex.presenters.unlock.pin.setup.view.PinSetupActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A signed-in user sets a PIN on the PIN setup screen (opened as the security settings open it),
 * the app locks once it has been away longer than the timeout, and the combined unlock screen
 * refuses a wrong PIN (one attempt fewer) and unlocks with the right one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PinUnlockJobTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppLauncher.startBackend();
    }

    @Test
    public void setsPinThenUnlocksWithIt() throws Exception {
        AppLauncher.signIn(backend, "pin@example.com", "Secret-pass-1");
        Application app = ApplicationProvider.getApplicationContext();
        BaseActivity splash = (BaseActivity) AppLauncher.start(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        AppLauncher.nextStarted(); // the splash's own route to the home screen

        // As PinRouterImpl.openPinScreen: the PIN setup screen, for a result.
        splash.jumper.toPinSetup().startForResult(2247);
        Intent setupIntent = AppLauncher.nextStarted();
        assertEquals(PinSetupActivity.class.getName(), setupIntent.getComponent().getClassName());
        ActivityController<PinSetupActivity> setup =
                Robolectric.buildActivity(PinSetupActivity.class, setupIntent).setup();
        idle();
        UnlockService unlock = AppLauncher.graph().getUnlockService();
        type(setup.get(), "12345");
        assertEquals("Confirm PIN", setup.get().getTitle().toString());
        type(setup.get(), "11111"); // a confirmation that doesn't match starts over
        assertEquals("Create PIN", setup.get().getTitle().toString());
        assertEquals(LockMethod.NONE, unlock.getLockStatus().getLockMethod());
        type(setup.get(), "12345");
        type(setup.get(), "12345");
        waitUntil(() -> setup.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(setup.get()).getResultCode());
        assertEquals(LockMethod.PIN, unlock.getLockStatus().getLockMethod());

        // Away longer than the short timeout: the app is locked.
        setup.pause().stop().destroy();
        Thread.sleep(UnlockService.Companion.getShortTimeout() + 200);
        assertTrue(unlock.getLockStatus().isLocked());

        // The lock controller's router opens the combined unlock screen.
        new LockRouterImpl().routeToUnlock(splash, unlock.getLockStatus().getLockMethod());
        Intent unlockIntent = AppLauncher.nextStarted();
        assertEquals(CombinedUnlockActivity.class.getName(), unlockIntent.getComponent().getClassName());
        Activity unlockScreen = AppLauncher.start(unlockIntent);

        type(unlockScreen, "54321");
        waitUntil(() -> AppLauncher.visibleTexts(unlockScreen).contains("4 attempts left"));
        assertTrue(AppLauncher.visibleTexts(unlockScreen).contains("Wrong PIN, try again"));
        assertFalse(unlockScreen.isFinishing());

        type(unlockScreen, "12345");
        waitUntil(unlockScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(unlockScreen).getResultCode());
        assertFalse(unlock.getLockStatus().isLocked());
    }

    /** Taps the digits on the screen's PIN keyboard. */
    private static void type(Activity activity, String digits) {
        View keyboard = activity.findViewById(ViewIds.keyboard);
        for (char digit : digits.toCharArray()) {
            keyboard.findViewWithTag("B" + digit).performClick();
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitUntil(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            idle();
            Thread.sleep(20);
        }
    }
}
