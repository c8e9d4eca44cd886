package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.garnodor.wand.phone.WandPhoneInput;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.ViewIds;
import com.obdavex.presenters.phoneVerification.view.PhoneVerificationActivity;

import org.junit.Test;

import java.util.function.BooleanSupplier;

/** Verify the phone number: the number asks the backend for a code, the texted code verifies it, the screen closes. */
public class PhoneVerificationJobTest extends AppTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theTextedCodeVerifiesTheNumber() throws Exception {
        AppLauncher.signIn(backend, "sofia@example.org", "kovalevskaya1850");
        // the terms and the country of residence, which the service state asks of a new user first
        AppLauncher.acceptTermsAndSetCountry("DE");

        // what the jumper's toPhoneVerification() starts from the profile's phone row (no args: the defaults)
        Activity screen = AppLauncher.start(new Intent(ApplicationProvider.getApplicationContext(), PhoneVerificationActivity.class));
        WandPhoneInput phone = screen.findViewById(ViewIds.phoneInput);
        phone.setPhoneNumberString("+491701234567");
        screen.findViewById(ViewIds.btnCallToAction).performClick();
        await(() -> backend.phoneVerificationCode("sofia@example.org") != null
                && screen.findViewById(ViewIds.verificationCodeInput) != null);

        String code = backend.phoneVerificationCode("sofia@example.org");
        assertNotNull(code);
        EditText codeInput = screen.findViewById(ViewIds.verificationCodeInput);
        codeInput.setText(code);
        await(screen::isFinishing);

        assertTrue(backend.calls().stream().anyMatch(c -> c.endsWith("user/phonenumber/confirm")));
        assertNull(backend.phoneVerificationCode("sofia@example.org"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
