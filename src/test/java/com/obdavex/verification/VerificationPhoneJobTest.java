package com.obdavex.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.garnodor.wand.phone.WandPhoneInput;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.ViewIds;
import com.obdavex.model.profile.Address;
import com.obdavex.presenters.phoneVerification.view.PhoneVerificationActivity;
import com.obdavex.presenters.profile.view.EditProfileInformationFragment;
import com.obdavex.presenters.verification.address.preview.PreviewAddressFragment;
import com.obdavex.presenters.verification.view.VerificationFlowActivity;

import org.junit.Test;

import java.util.function.BooleanSupplier;

/**
 * The verification flow's address preview and phone step: a user whose address is in confirms it in the flow's
 * preview, then the profile details; saving them sends the unverified phone to the phone verification screen, and
 * the verified number takes the flow on to the identity step's onboarding.
 */
public class VerificationPhoneJobTest extends AppTest {

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 900 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next started activity of the given class, skipping the others the app starts on the way. */
    static Intent next(Class<?> type) throws InterruptedException {
        for (Intent next = AppLauncher.nextStarted(); next != null; next = AppLauncher.nextStarted()) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError(type.getSimpleName() + " did not open");
    }

    static Object step(Activity flow) {
        return ((FragmentActivity) flow).getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    /** Signs an unverified user in, with the terms, the country and the residence address settled. */
    static void signInWithAddress(String email) {
        AppLauncher.signIn(backend, email, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        AppLauncher.graph().getAddressUpdater()
                .setAddress(new Address("GB", null, "London", null, null, null, "1 Main Street", null, "N1 9GU"))
                .blockingAwait();
    }

    /**
     * Opens home, which opens the flow at the saved address shown for confirmation; the confirmed address takes
     * it on to the profile details, where the birth date the form asks for is filled in.
     */
    static Activity flowAtProfileDetails() throws Exception {
        Activity flow = AppLauncher.launch();
        assertEquals(VerificationFlowActivity.class, flow.getClass());
        await(() -> step(flow) instanceof PreviewAddressFragment && flow.findViewById(ViewIds.btnConfirmAddress) != null);
        assertTrue("the flow shows the saved address first, not " + step(flow), step(flow) instanceof PreviewAddressFragment);
        assertTrue(AppLauncher.visibleTexts(flow).toString(),
                AppLauncher.visibleTexts(flow).stream().anyMatch(text -> text.contains("1 Main Street")));
        flow.findViewById(ViewIds.btnConfirmAddress).performClick();
        await(() -> step(flow) instanceof EditProfileInformationFragment);
        assertTrue("the flow opens at the profile details, not " + step(flow),
                step(flow) instanceof EditProfileInformationFragment);
        ((EditProfileInformationFragment) step(flow))
                .setBirthday(new org.joda.time.DateTime(1990, 5, 2, 0, 0, org.joda.time.DateTimeZone.UTC));
        return flow;
    }

    /** Confirms the profile details, verifies the phone the flow then asks for, and hands the result back. */
    static void confirmDetailsAndPhone(Activity flow, String email) throws Exception {
        shadowOf(flow).clickMenuItem(R.id.save);
        Intent phoneIntent = next(PhoneVerificationActivity.class);

        Activity phone = AppLauncher.start(phoneIntent);
        ((WandPhoneInput) phone.findViewById(ViewIds.phoneInput)).setPhoneNumberString("+447911123456");
        phone.findViewById(ViewIds.btnCallToAction).performClick();
        await(() -> backend.phoneVerificationCode(email) != null && phone.findViewById(ViewIds.verificationCodeInput) != null);
        assertTrue(backend.calls() + " " + AppLauncher.visibleTexts(phone), phone.findViewById(ViewIds.verificationCodeInput) != null);
        ((EditText) phone.findViewById(ViewIds.verificationCodeInput)).setText(backend.phoneVerificationCode(email));
        await(phone::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());
        shadowOf(flow).receiveResult(phoneIntent, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
    }

    @Test
    public void theVerifiedPhoneTakesTheFlowOnToTheIdentityStep() throws Exception {
        signInWithAddress("grace@example.com");
        Activity flow = flowAtProfileDetails();

        confirmDetailsAndPhone(flow, "grace@example.com");

        String onboarding = flow.getString(R.string.verification_flow_onboarding_header);
        await(() -> AppLauncher.visibleTexts(flow).contains(onboarding));
        assertTrue(backend.calls().toString(), backend.calls().stream().anyMatch(c -> c.endsWith("user/phonenumber/confirm")));
        assertTrue(AppLauncher.visibleTexts(flow).toString(), AppLauncher.visibleTexts(flow).contains(onboarding));
    }
}
