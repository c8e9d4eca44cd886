/*
 * Signs up an account through the app's own sign-up use case, then has the fake backend confirm
 * its email and turn on two-factor. The test drives the welcome screen's Log in button to the
 * login screen and submits the email (in different capitals) and password. waitForCodeEntry polls
 * until the two-factor fragment fills the content area. The backend's current code is then typed,
 * and the next started screen, after any terms screen, must be home.
 */
package com.obdavex.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.home.HomeActivity;
import com.obdavex.presenters.login.view.LoginActivity;
import com.obdavex.presenters.login.view.TwoFactorLoginFragment;
import com.obdavex.presenters.terms.view.AcceptTermsActivity;

import org.junit.Test;

/** Log in from the welcome screen's "Log in" to an account with two-factor on: password, then the code, then home. */
public class LoginJobTest extends AppTest {

    @Test
    public void loggingInWithPasswordAndTwoFactorCodeOpensHome() throws Exception {
        Activity welcome = AppLauncher.launch();
        // blockingAwait makes sign-up finish before the backend is told to confirm and enable
        // two-factor for that address.
        AppLauncher.graph().getSignUpUseCase().signUp("Ada", "Lovelace", "ada@example.org", "engine1843", null, true)
                .blockingAwait();
        backend.confirmEmail("ada@example.org");
        backend.enableTwoFactor("ada@example.org");

        welcome.findViewById(R.id.btnLogin).performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // The email is typed with capitals that differ from the sign-up address, and the login
        // must still reach the code entry.
        Activity login = AppLauncher.start(next);
        ((TextView) login.findViewById(R.id.etEmail)).setText("Ada@Example.org");
        ((TextView) login.findViewById(R.id.etPassword)).setText("engine1843");
        login.findViewById(R.id.btnLogin).performClick();
        // the backend asks for the code, so the code entry opens on the same screen
        assertNotNull(waitForCodeEntry((FragmentActivity) login));

        ((TextView) login.findViewById(R.id.codeInputView)).setText(backend.twoFactorCode("ada@example.org"));
        // home opens; the service state may open the terms this new user owes over it first
        next = AppLauncher.nextStarted();
        // A new user may owe the terms first; that intent is skipped by taking the next one, so
        // either order passes.
        if (next.getComponent().getClassName().equals(AcceptTermsActivity.class.getName())) {
            next = AppLauncher.nextStarted();
        }
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    private static TwoFactorLoginFragment waitForCodeEntry(FragmentActivity activity) throws InterruptedException {
        // Up to 500 rounds 20 ms apart (about 10 s), each draining the main looper before checking
        // which fragment sits in fragment_content. Returning null on timeout makes the caller's
        // assertNotNull fail.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
            if (shown instanceof TwoFactorLoginFragment) {
                return (TwoFactorLoginFragment) shown;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
