/*
 * Signs in an account that already has two-factor on and walks from home through settings and
 * security to the two-factor row, checking that this row now opens the disable screen. The
 * backend's current code is typed into that screen, which is then polled until it finishes. A
 * sign-in without a code then confirms the change.
 */
package com.obdavex.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.twoFactor.disable.view.TwoFactorDisableActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Turning two-factor off from the security settings with the authenticator's code: the screen closes
 * with OK and login asks for no code.
 */
@Config(qualifiers = "h1600dp")
public class TwoFactorDisableJobTest extends AppTest {

    @Test
    public void theRightCodeTurnsTwoFactorOff() throws Exception {
        AppLauncher.signIn(backend, "ada@example.org", "engine1843");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus("ada@example.org", "Verified");
        // Enabled before launch, so the security settings load with two-factor on and their row
        // leads to disabling rather than enabling.
        backend.enableTwoFactor("ada@example.org");
        Activity home = AppLauncher.launch();

        home.findViewById(R.id.btnSettings).performClick();
        Activity settings = AppLauncher.start(AppLauncher.nextStarted());
        SettingsLogoutJobTest.row(settings, "Security").performClick();
        Activity security = AppLauncher.start(AppLauncher.nextStarted());
        SettingsLogoutJobTest.row(security, "Two-factor authentication").performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(TwoFactorDisableActivity.class.getName(), next.getComponent().getClassName());

        Activity screen = AppLauncher.start(next);
        ((TextView) screen.findViewById(R.id.codeInputView)).setText(backend.twoFactorCode("ada@example.org"));
        // No button is pressed: the loop waits up to about ten seconds (500 rounds of 20 ms) for
        // the screen to act on the typed code and finish.
        for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // the backend no longer asks this account for a code
        AppLauncher.graph().getAuthUseCase().signIn("ada@example.org", "engine1843", null).blockingGet();
    }
}
