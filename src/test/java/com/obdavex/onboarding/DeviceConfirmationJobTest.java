package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.device.confirmation.view.DeviceConfirmationActivity;
import com.obdavex.presenters.login.view.LoginActivity;
import com.obdavex.presenters.terms.view.AcceptTermsActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Confirm a new device: a login from a phone the account hasn't seen asks for the mailed confirmation, then signs in. */
public class DeviceConfirmationJobTest extends AppTest {

    /** The user signed up on a tablet, so this phone is a new device to the account. */
    private static void signUpOnTablet(String email, String password) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "v3/signup").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        String form = "first_name=Grace&last_name=Hopper&client_id=other&username=" + email + "&password=" + password
                + "&confirm_password=" + password + "&device_id=tablet-2&device_name=Tablet";
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
        http.disconnect();
        backend.confirmEmail(email);
    }

    @Test
    public void aConfirmedNewDeviceSignsIn() throws Exception {
        Activity welcome = AppLauncher.launch();
        signUpOnTablet("grace@example.org", "hopper1906");

        welcome.findViewById(R.id.btnLogin).performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = AppLauncher.start(next);
        ((TextView) login.findViewById(R.id.etEmail)).setText("grace@example.org");
        ((TextView) login.findViewById(R.id.etPassword)).setText("hopper1906");
        login.findViewById(R.id.btnLogin).performClick();
        next = AppLauncher.nextStarted();
        assertEquals(DeviceConfirmationActivity.class.getName(), next.getComponent().getClassName());

        Activity confirmation = AppLauncher.start(next);
        assertTrue(String.join("|", AppLauncher.visibleTexts(confirmation)).contains("grace@example.org"));
        // the user follows the link mailed for the new device, then taps done
        backend.confirmDevice("grace@example.org");
        shadowOf(confirmation).clickMenuItem(R.id.done);
        // signed in on this device, the service state asks the new user for the terms before home
        next = AppLauncher.nextStarted();
        assertEquals(AcceptTermsActivity.class.getName(), next.getComponent().getClassName());
    }
}
