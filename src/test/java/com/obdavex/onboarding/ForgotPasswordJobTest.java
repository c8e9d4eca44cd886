/*
 * Creates and confirms an account through the app's sign-up use case, checks that no reset link
 * exists yet, then goes from welcome to login to forgot-password, with the address typed on the
 * login screen. On the forgot-password screen it retypes the address with spaces and different
 * case, sends the request, and polls the main looper until the backend holds a reset link.
 */
package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.authRecovery.view.ForgotPasswordActivity;
import com.obdavex.presenters.login.view.LoginActivity;

import org.junit.Test;

/** Forgot the password: from the login screen the user asks for a reset link, and the backend mails one. */
public class ForgotPasswordJobTest extends AppTest {

    @Test
    public void askingForAResetLinkMailsOne() throws Exception {
        Activity welcome = AppLauncher.launch();
        // blockingAwait runs the sign-up to completion, so the account exists before the backend
        // is asked about it.
        AppLauncher.graph().getSignUpUseCase().signUp("Ada", "Lovelace", "ada@example.org", "engine1843", null, true)
                .blockingAwait();
        backend.confirmEmail("ada@example.org");
        // Baseline: with no link before the request, the final assert shows the link came from
        // this flow.
        assertNull(backend.passwordResetLink("ada@example.org"));

        welcome.findViewById(R.id.btnLogin).performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = AppLauncher.start(next);
        ((TextView) login.findViewById(R.id.etEmail)).setText("ada@example.org");
        login.findViewById(R.id.btnForgotPassword).performClick();
        next = AppLauncher.nextStarted();
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());

        Activity forgot = AppLauncher.start(next);
        // the login screen hands on the address typed there
        assertEquals("ada@example.org", ((TextView) forgot.findViewById(R.id.etEmail)).getText().toString());
        ((TextView) forgot.findViewById(R.id.etEmail)).setText(" Ada@Example.org ");
        forgot.findViewById(R.id.btnSendRecovery).performClick();
        // Up to 250 rounds of 20 ms, about 5 seconds; the loop ends quietly and the assert below
        // reports a missing link.
        for (int i = 0; i < 250 && backend.passwordResetLink("ada@example.org") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertNotNull(backend.passwordResetLink("ada@example.org"));
    }
}
