/*
 * Drives the address edit through the UI, using EditProfileJobTest's helpers to sign in, open the
 * profile and find rows by their text. The "Add your address" row opens EditAddressFlowActivity.
 * The test waits for the form, then fills in the country, the address fields and the flat check
 * box, and taps Save. It accepts the confirmation dialog and waits for the flow to finish. It then
 * checks both the backend request and the residence address returned by the profile use case.
 */
package com.obdavex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;


import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.ViewIds;
import com.obdavex.model.profile.Address;
import com.obdavex.presenters.verification.address.view.EditAddressFlowActivity;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Editing the address: the profile's address row opens the address flow, which shows the address form (the
 * app's feature flags keep the look-up off); the filled form, confirmed, is saved to the backend and the flow
 * closes.
 */
public class EditAddressJobTest extends AppTest {

    @Test
    public void anAddressEnteredInTheFormIsSaved() throws Exception {
        Activity profile = EditProfileJobTest.openProfile(backend);

        EditProfileJobTest.clickable(profile.getWindow().getDecorView(), "Add your address").performClick();
        Activity flow = AppLauncher.start(EditProfileJobTest.next(EditAddressFlowActivity.class));
        // The form appears asynchronously, so the test polls up to 100 times at 100 ms, about ten
        // seconds, idling the main looper so posted work runs.
        TextView line1 = null;
        for (int i = 0; i < 100 && line1 == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            line1 = flow.findViewById(ViewIds.etLine1);
        }
        assertNotNull("the address form shows", line1);

        // The country, as the user picks it from the country list.
        ((com.garnodor.wand.phone.WandCountryFakeSpinner) flow.findViewById(ViewIds.countryPicker))
                .setCountry(new com.telvobex.ui.phone.Country("GB", flow));
        line1.setText("1 Main Street");
        ((TextView) flow.findViewById(ViewIds.etCity)).setText("London");
        ((TextView) flow.findViewById(ViewIds.etPostcode)).setText("N1 9GU");
        ((CheckBox) flow.findViewById(ViewIds.cbFlatCorrectness)).setChecked(true);
        // Runs the main-thread work queued by the field edits before the Save item is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(flow).clickMenuItem(R.id.save);
        // The validated address is shown for confirmation.
        AlertDialog confirmation = null;
        // A dialog counts only if the latest one is an AlertDialog and is showing; the test polls
        // for about ten seconds.
        for (int i = 0; i < 100 && confirmation == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
                confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
            }
        }
        assertNotNull("the address is shown for confirmation", confirmation);
        // The positive button accepts the shown address and starts the save.
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The save and reload can take longer, so the test waits up to 300 rounds of 100 ms, about
        // thirty seconds.
        for (int i = 0; i < 300 && !flow.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The message lists every recorded backend call, so a failure shows what was sent instead.
        assertTrue(backend.calls().toString(), backend.calls().contains("PUT /v2/user/address/residence"));
        // Reading back through the profile use case checks what the app holds after the save, not
        // just that a request was sent.
        Address saved = AppLauncher.graph().getProfileUseCase().getCompleteProfile().blockingGet()
                .getPersonalInfo().getResidenceAddress();
        assertEquals("1 Main Street", saved.getLine1());
        assertEquals("London", saved.getCity());
        assertTrue(flow.isFinishing());
    }
}
