package com.obdavex.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.info.infoView.InfoViewActivity;
import com.obdavex.presenters.twoFactor.enable.TwoFactorEnableActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Turning two-factor on from the security settings: the first step shows the secret for the
 * authenticator, the second takes the authenticator's code; then the confirmation shows, the app's
 * profile has two-factor on and login asks for a code.
 */
@Config(qualifiers = "h1600dp")
public class TwoFactorEnableJobTest extends AppTest {

    @Test
    public void theAuthenticatorsCodeTurnsTwoFactorOn() throws Exception {
        AppLauncher.signIn(backend, "ada@example.org", "engine1843");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus("ada@example.org", "Verified");
        Activity home = AppLauncher.launch();

        home.findViewById(R.id.btnSettings).performClick();
        Activity settings = AppLauncher.start(AppLauncher.nextStarted());
        SettingsLogoutJobTest.row(settings, "Security").performClick();
        Activity security = AppLauncher.start(AppLauncher.nextStarted());
        SettingsLogoutJobTest.row(security, "Two-factor authentication").performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(TwoFactorEnableActivity.class.getName(), next.getComponent().getClassName());

        Activity screen = AppLauncher.start(next);
        TextView secret = screen.findViewById(R.id.firstStepAuthCode);
        for (int i = 0; i < 200 && secret.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse("the secret shows", secret.getText().toString().isEmpty());

        screen.findViewById(R.id.firstStepNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) screen.findViewById(R.id.codeInputView)).setText(backend.twoFactorCode("ada@example.org"));
        for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(screen.isFinishing());
        assertEquals(InfoViewActivity.class.getName(), AppLauncher.nextStarted().getComponent().getClassName());
        // the app's own copy of the profile says two-factor is on, as the backend does
        assertTrue(AppLauncher.graph().profileDao().getProfile().blockingFirst().get()
                .getSettingsInfo().isTwoFactorEnabled());
        try {
            AppLauncher.graph().getAuthUseCase().signIn("ada@example.org", "engine1843", null).blockingGet();
            fail("login asked for no code");
        } catch (RuntimeException expected) {
            // the backend asks this account for its code now
        }
    }
}
