/*
 * Checks that a saved credential the backend rejects is removed from the device. The account is
 * created with one password, but a different one is saved. The login screen pre-fills the saved
 * password and the login tap sends it, so sign-in fails. Once the failure has been handled,
 * requesting the saved credential must end in a SmartLoginException with no value, which shows the
 * credential is gone.
 */
package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.auth.api.credentials.Credential;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.domain.smartLogin.SmartLoginException;

import io.reactivex.observers.TestObserver;

import org.junit.Test;

/** A saved password that the backend rejects as invalid is deleted from the device, so it isn't offered again. */
public class SmartLoginRejectedPasswordJobTest extends AppTest {

    @Test
    public void aRejectedSavedPasswordIsDeleted() throws Exception {
        Activity welcome = AppLauncher.launch();
        AppLauncher.graph().getSignUpUseCase().signUp("Ada", "Lovelace", "ada@example.org", "engine1843", null, true)
                .blockingAwait();
        backend.confirmEmail("ada@example.org");
        // This password differs from the "engine1843" the account was created with, so the sign-in
        // must be refused.
        AppLauncher.graph().getSmartLoginService().save("ada@example.org", "an-old-password").subscribe();

        welcome.findViewById(R.id.btnLogin).performClick();
        Activity login = AppLauncher.start(AppLauncher.nextStarted());
        WaitingListJobTest.waitFor(() -> "an-old-password".equals(((TextView) login.findViewById(R.id.etPassword)).getText().toString()));
        login.findViewById(R.id.btnLogin).performClick();
        // Waits until the backend has actually received the sign-in request before giving the
        // failure time to be handled.
        WaitingListJobTest.waitFor(() -> backend.calls().contains("POST /v3/signin"));

        // the backend's answer comes back and is handled on the main thread
        for (int i = 0; i < 100; i++) {
            // The loop has no exit condition: it idles for a fixed 100 rounds of 20 ms, about two
            // seconds, so the deletion can finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        TestObserver<Credential> saved = AppLauncher.graph().getSmartLoginService().request().test();
        // Polls up to 50 rounds of 20 ms until the request has ended either way, with an error or
        // a value.
        for (int i = 0; i < 50 && saved.errorCount() + saved.valueCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        saved.assertError(SmartLoginException.class);
        assertEquals(0, saved.valueCount());
    }
}
