/*
 * Checks the attempts limit end to end against a fake backend started once for the class. After
 * sign-in, the test starts the launcher activity and uses its jumper to request PIN setup, then
 * sets a PIN by typing it twice. It sleeps past the short timeout and asks LockRouterImpl to open
 * the unlock screen for the current lock method. Wrong PINs are typed until one attempt is left,
 * each showing the count remaining; the next wrong PIN must end the session and start the welcome
 * screen.
 */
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
import com.obdavex.presenters.unlock.pin.setup.view.PinSetupActivity;
import com.obdavex.presenters.welcome.WelcomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The attempts limit: on the combined unlock screen, the last wrong PIN the lock allows ends the
 * session and opens the welcome screen to log in again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PinLockoutJobTest {

    private static Backend backend;

    /**
     * Started once for the whole class, since this class does not extend AppTest and sets up its
     * own backend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppLauncher.startBackend();
    }

    @Test
    public void lastWrongPinLogsOut() throws Exception {
        AppLauncher.signIn(backend, "lockout@example.com", "Secret-pass-1");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus("lockout@example.com", "Verified");
        Application app = ApplicationProvider.getApplicationContext();
        BaseActivity splash = (BaseActivity) AppLauncher.start(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The splash's own next screen is read and dropped, so the nextStarted() below sees the
        // PIN setup request.
        AppLauncher.nextStarted();
        // 2247 serves only as the request code. The setup screen is then built from the intent
        // this call started.
        splash.jumper.toPinSetup().startForResult(2247);
        ActivityController<PinSetupActivity> setup =
                Robolectric.buildActivity(PinSetupActivity.class, AppLauncher.nextStarted()).setup();
        idle();
        type(setup.get(), "12345");
        type(setup.get(), "12345");
        waitUntil(() -> setup.get().isFinishing());
        setup.pause().stop().destroy();
        UnlockService unlock = AppLauncher.graph().getUnlockService();
        // Sleeping 200 ms past the short timeout lets the lock apply, so the router opens the
        // unlock screen for the lock method then in force.
        Thread.sleep(UnlockService.Companion.getShortTimeout() + 200);
        new LockRouterImpl().routeToUnlock(splash, unlock.getLockStatus().getLockMethod());
        Activity unlockScreen = AppLauncher.start(AppLauncher.nextStarted());

        // The attempts left right after setup is taken as the limit. With a limit of 5, four wrong
        // PINs show 4, 3 and 2 "attempts left", then "1 attempt left", and the session is still
        // active. The fifth wrong PIN logs out.
        int limit = unlock.getAttemptsLeft();
        for (int left = limit - 1; left > 0; left--) {
            type(unlockScreen, "99999");
            // The singular is used only for exactly one: "1 attempt left", but "3 attempts left".
            String shown = left + (left == 1 ? " attempt left" : " attempts left");
            waitUntil(() -> AppLauncher.visibleTexts(unlockScreen).contains(shown));
        }
        assertTrue(AppLauncher.graph().accountSettings().isSessionActive());
        type(unlockScreen, "99999");
        Intent next = AppLauncher.nextStarted();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppLauncher.graph().accountSettings().isSessionActive());
    }

    /** Taps the digits on the screen's PIN keyboard. */
    private static void type(Activity activity, String digits) {
        // Keys carry the tag "B" plus the digit, and the looper is drained after each tap.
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
        // A condition true on the first call returns at once. Otherwise each round idles the
        // looper and sleeps 20 ms, throwing "timed out" once 10 s have passed.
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
