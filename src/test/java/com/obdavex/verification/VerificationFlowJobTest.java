package com.obdavex.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.ViewIds;
import com.obdavex.presenters.profile.view.EditProfileInformationFragment;
import com.obdavex.presenters.verification.address.view.AddressEditFragment;
import com.obdavex.presenters.verification.view.VerificationFlowActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Identity verification: an unverified user's home sends them to the verification flow, which opens the first
 * step the backend's verification info asks for: a user with no residence address yet enters it in the flow's
 * address form, the confirmed address reaches the backend, and the flow moves on to the step the backend asks for
 * next: confirming the user's details.
 */
public class VerificationFlowJobTest extends AppTest {

    @Test
    public void anUnverifiedUsersHomeOpensTheFlowAtTheAddressStep() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        Activity flow = AppLauncher.launch();

        assertEquals(VerificationFlowActivity.class, flow.getClass());
        TextView line1 = null;
        for (int i = 0; i < 100 && line1 == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            line1 = flow.findViewById(ViewIds.etLine1);
        }
        assertNotNull("the flow's address step shows the address form", line1);
        assertTrue(((FragmentActivity) flow).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_content) instanceof AddressEditFragment);

        // The country, as the user picks it from the country list.
        ((com.garnodor.wand.phone.WandCountryFakeSpinner) flow.findViewById(ViewIds.countryPicker))
                .setCountry(new com.telvobex.ui.phone.Country("GB", flow));
        line1.setText("1 Main Street");
        ((TextView) flow.findViewById(ViewIds.etCity)).setText("London");
        ((TextView) flow.findViewById(ViewIds.etPostcode)).setText("N1 9GU");
        ((CheckBox) flow.findViewById(ViewIds.cbFlatCorrectness)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(flow).clickMenuItem(R.id.save);
        AlertDialog confirmation = null;
        for (int i = 0; i < 100 && confirmation == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
                confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
            }
        }
        assertNotNull("the address is shown for confirmation", confirmation);
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && !backend.calls().contains("PUT /v2/user/address/residence"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(backend.calls().toString(), backend.calls().contains("PUT /v2/user/address/residence"));

        // The saved address moves the flow on to the next step the backend's info asks for: the user's details.
        Object step = null;
        for (int i = 0; i < 100 && !(step instanceof EditProfileInformationFragment); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            step = ((FragmentActivity) flow).getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        }
        assertTrue("the flow moves on to the user-info step, not " + step, step instanceof EditProfileInformationFragment);
        assertTrue(AppLauncher.visibleTexts(flow).toString(), AppLauncher.visibleTexts(flow)
                .contains(flow.getString(R.string.verification_confirm_profile_details_title)));
    }
}
