/*
 * Runs the smart-login path end to end against the test backend. A user is signed up and confirmed
 * through the app's graph, and their credentials are saved with the smart-login service. The login
 * screen is then opened from the welcome screen, the test waits for the saved credentials to be
 * filled in, and it taps login expecting HomeActivity. The account must exist and be confirmed
 * before the login tap, or sign-in would not reach the home screen.
 */
package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.home.HomeActivity;
import com.obdavex.presenters.login.view.LoginActivity;

import org.junit.Test;

/** Smart login: the login screen fills in the credentials saved on the device, and they sign the user in. */
public class SmartLoginJobTest extends AppTest {

    @Test
    public void theLoginScreenSignsInWithTheSavedCredentials() throws Exception {
        Activity welcome = AppLauncher.launch();
        // blockingAwait makes sure the account exists on the backend before it is confirmed.
        AppLauncher.graph().getSignUpUseCase().signUp("Ada", "Lovelace", "ada@example.org", "engine1843", null, true)
                .blockingAwait();
        backend.confirmEmail("ada@example.org");
        // what sign-up leaves on the device through smart login
        AppLauncher.graph().getSmartLoginService().save("ada@example.org", "engine1843").subscribe();

        welcome.findViewById(R.id.btnLogin).performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        Activity login = AppLauncher.start(next);
        // The password is filled in asynchronously; waitFor idles the main looper up to 500 times
        // 20 ms, about ten seconds, then asserts.
        WaitingListJobTest.waitFor(() -> "engine1843".equals(((TextView) login.findViewById(R.id.etPassword)).getText().toString()));
        assertEquals("ada@example.org", ((TextView) login.findViewById(R.id.etEmail)).getText().toString());

        login.findViewById(R.id.btnLogin).performClick();
        next = AppLauncher.nextStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
