package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationActivity;
import com.obdavex.presenters.signUp.view.SignUpActivity;

import org.junit.Test;

/**
 * Sign up from the welcome screen: the form, with a friend's promo code behind "I have a promo code", sends the
 * account to the backend, which records the friend as the inviter, and the e-mail confirmation opens.
 */
public class SignUpJobTest extends AppTest {

    @Test
    public void signingUpFromTheWelcomeScreenOpensTheEmailConfirmation() throws Exception {
        // a friend already with an account, whose nickname is the promo code
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "v3/signup").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("first_name=Ada&last_name=Lovelace&client_id=other&username=ada@example.com&password=Secret-123"
                    + "&confirm_password=Secret-123&device_id=tablet-2&device_name=Tablet").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
        Activity welcome = AppLauncher.launch();
        welcome.findViewById(R.id.btnSignUp).performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());

        Activity signUp = AppLauncher.start(next);
        ((TextView) signUp.findViewById(R.id.etFirstName)).setText("Grace");
        ((TextView) signUp.findViewById(R.id.etLastName)).setText("Hopper");
        ((TextView) signUp.findViewById(R.id.etEmail)).setText("Grace@Example.org ");
        ((TextView) signUp.findViewById(R.id.etPassword)).setText("cobol1959");
        signUp.findViewById(R.id.btnPromo).performClick();
        ((TextView) signUp.findViewById(R.id.etPromo)).setText(backend.nickname("ada@example.com"));
        signUp.findViewById(R.id.btnConfirm).performClick();

        next = AppLauncher.nextStarted();
        assertEquals(EmailConfirmationActivity.class.getName(), next.getComponent().getClassName());
        // the account exists, lower-cased and trimmed, and waits for its e-mail confirmation
        assertTrue(backend.confirmEmail("grace@example.org"));
        // invited by the friend whose promo code was typed
        assertEquals("ada@example.com", backend.invitedBy("grace@example.org"));
    }
}
