package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.authRecovery.view.ChangePasswordActivity;
import com.obdavex.presenters.home.HomeActivity;
import com.obdavex.presenters.terms.view.AcceptTermsActivity;
import com.obdavex.presenters.login.view.LoginActivity;
import com.obdavex.presenters.welcome.WelcomeActivity;

import org.junit.Test;

/** Reset the password: the mailed link opens the new-password screen, and the new password logs in. */
public class ResetPasswordJobTest extends AppTest {

    @Test
    public void theMailedLinkSetsAPasswordThatLogsIn() throws Exception {
        AppLauncher.launch();
        AppLauncher.graph().getSignUpUseCase().signUp("Ada", "Lovelace", "ada@example.org", "engine1843", null, true)
                .blockingAwait();
        backend.confirmEmail("ada@example.org");
        AppLauncher.graph().getAuthRecoveryUseCase().sendRecoveryEmail("ada@example.org").blockingAwait();

        // the user follows the mailed link on the phone
        backend.setLinkBase("exampleapp://open");
        Application app = ApplicationProvider.getApplicationContext();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(backend.passwordResetLink("ada@example.org")));
        link.setClassName(app, app.getPackageManager().resolveActivity(link.setPackage(app.getPackageName()), 0)
                .activityInfo.name);
        AppLauncher.start(link);
        Intent next = AppLauncher.nextStarted();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());

        Activity reset = AppLauncher.start(next);
        ((TextView) reset.findViewById(R.id.etPassword)).setText("analytical1842");
        ((TextView) reset.findViewById(R.id.etOldPassword)).setText("analytical1842");
        shadowOf(reset).clickMenuItem(R.id.done);
        // the new password is set (the link is spent) and the screen gives way to the welcome screen
        next = AppLauncher.nextStarted();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertNull(backend.passwordResetLink("ada@example.org"));

        // the new password logs in
        AppLauncher.start(next).findViewById(R.id.btnLogin).performClick();
        next = AppLauncher.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = AppLauncher.start(next);
        ((TextView) login.findViewById(R.id.etEmail)).setText("ada@example.org");
        ((TextView) login.findViewById(R.id.etPassword)).setText("analytical1842");
        login.findViewById(R.id.btnLogin).performClick();
        // signed in: home, or first the terms this new user owes, which the service state opens over it
        next = AppLauncher.nextStarted();
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().equals(HomeActivity.class.getName())
                || next.getComponent().getClassName().equals(AcceptTermsActivity.class.getName()));
    }
}
