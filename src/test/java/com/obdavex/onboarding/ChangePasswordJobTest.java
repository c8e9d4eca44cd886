/*
 * Walks from home through settings and security settings to the change-password screen. At each
 * tap it asserts which activity the app asked to start, then starts it with AppLauncher. After
 * filling the current and new passwords and pressing done, the test idles the main looper until
 * the screen finishes. It then signs in again through the app's auth use case.
 */
package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.mobile.core.common.BaseArgs;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.authRecovery.presenter.reset.PasswordArgs;
import com.obdavex.presenters.authRecovery.view.ChangePasswordActivity;
import com.obdavex.presenters.settings.general.view.SettingsActivity;
import com.obdavex.presenters.settings.security.view.SecuritySettingsActivity;
import com.obdavex.unlock.SettingsLogoutJobTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Change the password from the security settings: the current one and a new one, which then logs in. */
@Config(qualifiers = "h1600dp")
public class ChangePasswordJobTest extends AppTest {

    @Test
    public void theSecuritySettingsChangeThePassword() throws Exception {
        // The backend holds Secret-123 as the current password that the screen must check.
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus("ada@example.com", "Verified");
        Activity home = AppLauncher.launch();

        home.findViewById(R.id.btnSettings).performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        Activity settings = AppLauncher.start(next);
        // Finds the settings row whose text is "Security" and clicks it.
        SettingsLogoutJobTest.row(settings, "Security").performClick();
        next = AppLauncher.nextStarted();
        assertEquals(SecuritySettingsActivity.class.getName(), next.getComponent().getClassName());
        Activity security = AppLauncher.start(next);
        SettingsLogoutJobTest.row(security, "Change password").performClick();
        next = AppLauncher.nextStarted();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        // the change is for the signed-in login
        PasswordArgs args = next.getExtras().getParcelable(BaseArgs.KEY);
        // The address in the parcelled arguments must be the one used to sign in.
        assertEquals("ada@example.com", args.getEmail());

        Activity change = AppLauncher.start(next);
        ((TextView) change.findViewById(R.id.etOldPassword)).setText("Secret-123");
        ((TextView) change.findViewById(R.id.etPassword)).setText("Secret-456");
        // Pressing done sends the current and new passwords to the backend.
        shadowOf(change).clickMenuItem(R.id.done);
        // At most 250 rounds of 20 ms, about 5 s, idling the main looper until the screen finishes
        // itself.
        for (int i = 0; i < 250 && !change.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // done, the screen closes, and the new password logs in
        assertTrue(change.isFinishing());
        // blockingGet rethrows any error from the sign-in, so a refused new password fails the
        // test.
        AppLauncher.graph().getAuthUseCase().signIn("ada@example.com", "Secret-456", null).blockingGet();
    }
}
