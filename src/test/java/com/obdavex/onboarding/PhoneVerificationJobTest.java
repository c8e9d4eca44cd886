/*
 * Opens the profile through EditProfileJobTest's helper, taps the row asking for a phone number
 * and enters a number, waiting until the backend holds a code and the code input shows. It then
 * presses the code step's call-to-action and checks by counting verify calls that exactly one more
 * was sent. Finally it types the latest code, waits for the screen to finish, and checks for a
 * confirm call, a cleared code on the backend and a RESULT_OK result.
 */
package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.garnodor.wand.phone.WandPhoneInput;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.ViewIds;
import com.obdavex.presenters.phoneVerification.view.PhoneVerificationActivity;
import com.obdavex.profile.EditProfileJobTest;

import org.junit.Test;

import java.util.function.BooleanSupplier;

/**
 * Verify the phone number from the profile's phone row: the number asks the backend for a code, the texted code
 * ("Resend code" having it texted again) verifies it, the screen closes.
 */
public class PhoneVerificationJobTest extends AppTest {

    /**
     * Up to 250 checks 20 ms apart, idling the main looper each round; returns without failing.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theTextedCodeVerifiesTheNumber() throws Exception {
        // the profile's phone row, which asks for a number while the profile has none
        Activity profile = EditProfileJobTest.openProfile(backend);
        EditProfileJobTest.clickable(profile.getWindow().getDecorView(), "Add your phone number").performClick();
        Activity screen = AppLauncher.start(EditProfileJobTest.next(PhoneVerificationActivity.class));
        WandPhoneInput phone = screen.findViewById(ViewIds.phoneInput);
        phone.setPhoneNumberString("+491701234567");
        screen.findViewById(ViewIds.btnCallToAction).performClick();
        // Both must hold: the backend has issued a code and the screen has moved on to show the
        // code input.
        await(() -> backend.phoneVerificationCode("ada@example.com") != null
                && screen.findViewById(ViewIds.verificationCodeInput) != null);

        // "Resend code" has the backend text a code again; the latest one counts
        long sent = backend.calls().stream().filter(c -> c.endsWith("user/phonenumber/verify")).count();
        View codeScreen = screen.findViewById(ViewIds.verificationCodeInput);
        while (codeScreen.findViewById(ViewIds.btnCallToAction) == null) codeScreen = (View) codeScreen.getParent();
        codeScreen.findViewById(ViewIds.btnCallToAction).performClick();
        await(() -> backend.calls().stream().filter(c -> c.endsWith("user/phonenumber/verify")).count() > sent);
        // Exactly one more call: a single press sends a single request.
        assertEquals(sent + 1, backend.calls().stream().filter(c -> c.endsWith("user/phonenumber/verify")).count());

        String code = backend.phoneVerificationCode("ada@example.com");
        assertNotNull(code);
        EditText codeInput = screen.findViewById(ViewIds.verificationCodeInput);
        // No button is pressed; the wait right after shows that entering the code alone submits
        // it.
        codeInput.setText(code);
        await(screen::isFinishing);

        assertTrue(backend.calls().stream().anyMatch(c -> c.endsWith("user/phonenumber/confirm")));
        // The backend no longer holds a code once it has been confirmed.
        assertNull(backend.phoneVerificationCode("ada@example.com"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
