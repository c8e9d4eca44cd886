package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationActivity;
import com.obdavex.presenters.signUp.view.SignUpActivity;

import org.junit.Test;

/** Sign up from the welcome screen: the form sends the account to the backend and the e-mail confirmation opens. */
public class SignUpJobTest extends AppTest {

    @Test
    public void signingUpFromTheWelcomeScreenOpensTheEmailConfirmation() throws Exception {
        Activity welcome = AppLauncher.launch();
        welcome.findViewById(R.id.btnSignUp).performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());

        Activity signUp = AppLauncher.start(next);
        ((TextView) signUp.findViewById(R.id.etFirstName)).setText("Grace");
        ((TextView) signUp.findViewById(R.id.etLastName)).setText("Hopper");
        ((TextView) signUp.findViewById(R.id.etEmail)).setText("Grace@Example.org ");
        ((TextView) signUp.findViewById(R.id.etPassword)).setText("cobol1959");
        signUp.findViewById(R.id.btnConfirm).performClick();

        next = AppLauncher.nextStarted();
        assertEquals(EmailConfirmationActivity.class.getName(), next.getComponent().getClassName());
        // the account exists, lower-cased and trimmed, and waits for its e-mail confirmation
        assertTrue(backend.confirmEmail("grace@example.org"));
    }
}
