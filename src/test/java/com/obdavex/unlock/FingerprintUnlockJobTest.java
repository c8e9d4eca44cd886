/*
 * Walks the whole path to fingerprint unlock, with Robolectric's reader set to hardware present
 * and one finger enrolled. From home, the user goes to settings, then security settings, where
 * "Use fingerprint" first starts PIN setup. The PIN screen's result is delivered back to the
 * security settings by hand, and the test waits for the unlock service to report
 * FINGERPRINT_OR_PIN. After a sleep past the short timeout and a pause and resume, the combined
 * unlock screen starts. A failed scan shows the retry text; a successful one finishes with
 * RESULT_OK and unlocks. waitUntil drains the main looper throughout, because much of this work
 * lands asynchronously.
 */
package com.obdavex.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.ViewIds;
import com.obdavex.d.unlock.UnlockService;
import com.obdavex.model.unlock.LockMethod;
import com.obdavex.presenters.settings.general.view.SettingsActivity;
import com.obdavex.presenters.settings.security.view.SecuritySettingsActivity;
import com.obdavex.presenters.unlock.combined.view.CombinedUnlockActivity;
import com.obdavex.presenters.unlock.pin.setup.view.PinSetupActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * On a phone with a fingerprint enrolled, the security settings' "Use fingerprint" asks for a PIN first
 * (none is set) and then turns fingerprint unlock on; once the app has been away, the combined unlock
 * screen that the lock opens scans the finger: a finger not recognised is refused, the enrolled one unlocks.
 * Robolectric's fingerprint reader stands in for the device's.
 */
@Config(qualifiers = "h1600dp")
public class FingerprintUnlockJobTest extends AppTest {

    @Test
    public void securitySettingsTurnFingerprintOnAndItUnlocks() throws Exception {
        // The reader state is set before sign-in and launch, so it is already in place when any
        // app screen reads it.
        ShadowFingerprintManager reader = Shadow.extract(
                ApplicationProvider.getApplicationContext().getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus("ada@example.com", "Verified");
        Activity home = AppLauncher.launch();

        home.findViewById(R.id.btnSettings).performClick();
        // nextStarted() returns the intent the tapped screen asked to start. The test checks its
        // target class, then starts it itself.
        Intent next = AppLauncher.nextStarted();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        Activity settings = AppLauncher.start(next);
        SettingsLogoutJobTest.row(settings, "Security").performClick();
        next = AppLauncher.nextStarted();
        assertEquals(SecuritySettingsActivity.class.getName(), next.getComponent().getClassName());
        // Built through an ActivityController so this same instance can later receive a result and
        // be paused and resumed.
        ActivityController<SecuritySettingsActivity> security =
                Robolectric.buildActivity(SecuritySettingsActivity.class, next).setup();

        // a finger enrolled on the phone is not yet the app's fingerprint unlock
        assertFalse(AppLauncher.graph().getFingerprintUnlock().isEnabled());
        SettingsLogoutJobTest.row(security.get(), "Use fingerprint").performClick();
        // No PIN is set yet, so the tap asks for PIN setup before anything else.
        Intent pinRequest = AppLauncher.nextStarted();
        assertEquals(PinSetupActivity.class.getName(), pinRequest.getComponent().getClassName());
        ActivityController<PinSetupActivity> pin = Robolectric.buildActivity(PinSetupActivity.class, pinRequest).setup();
        // Typed twice, to choose the PIN and to confirm it; the test then waits for the setup
        // screen to finish.
        type(pin.get(), "24680");
        type(pin.get(), "24680");
        waitUntil(() -> pin.get().isFinishing());
        // The PIN screen's result code and intent are handed to the security settings explicitly.
        // Only after that does the test wait for the lock method to become FINGERPRINT_OR_PIN.
        shadowOf(security.get()).receiveResult(pinRequest, shadowOf(pin.get()).getResultCode(),
                shadowOf(pin.get()).getResultIntent());
        UnlockService unlock = AppLauncher.graph().getUnlockService();
        waitUntil(() -> unlock.getLockStatus().getLockMethod() == LockMethod.FINGERPRINT_OR_PIN);

        // Away longer than the timeout; back on the security settings, the lock opens the combined unlock.
        pin.pause().stop().destroy();
        Thread.sleep(UnlockService.Companion.getShortTimeout() + 200);
        security.pause().resume();
        next = AppLauncher.nextStarted();
        assertEquals(CombinedUnlockActivity.class.getName(), next.getComponent().getClassName());
        Activity unlockScreen = AppLauncher.start(next);

        // authenticationFails() throws IllegalStateException while no scan is under way. The catch
        // turns that into "not yet", and the loop retries until the unlock screen has started
        // scanning.
        waitUntil(() -> {
            try {
                reader.authenticationFails();
                return true;
            } catch (IllegalStateException scanNotStartedYet) {
                return false;
            }
        });
        // The failed scan must show this text while the screen stays open.
        waitUntil(() -> AppLauncher.visibleTexts(unlockScreen).contains("Fingerprint not recognized. Try again."));
        assertFalse(unlockScreen.isFinishing());

        // Success on the running scan must finish the screen with RESULT_OK and leave the lock
        // status unlocked.
        reader.authenticationSucceeds();
        waitUntil(unlockScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(unlockScreen).getResultCode());
        assertFalse(unlock.getLockStatus().isLocked());
    }

    /** Taps the digits on the screen's PIN keyboard. */
    private static void type(Activity activity, String digits) {
        // Each key is found by the tag "B" plus its digit, e.g. "B2" for 2. The looper is drained
        // after every tap so each digit is handled before the next.
        View keyboard = activity.findViewById(ViewIds.keyboard);
        for (char digit : digits.toCharArray()) {
            keyboard.findViewWithTag("B" + digit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Checks the condition first, so a condition already true returns at once. Otherwise each
        // round asserts the 10 s deadline has not passed, drains the main looper and sleeps 20 ms.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
