package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.garnodor.wand.phone.WandCountryFakeSpinner;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.ViewIds;
import com.obdavex.presenters.countryPicker.view.RegionPickerActivity;
import com.telvobex.ui.phone.Country;

import org.junit.Test;

/**
 * Pick the country of residence: the app's start sends a signed-in user without one to the region picker (the
 * service state asks for it); Done with no country shows that it is required, and the picked country is stored with
 * the backend and the screen closes.
 */
public class RegionPickerJobTest extends AppTest {

    @Test
    public void theStartOpensThePickerAndThePickedCountryIsStored() throws Exception {
        AppLauncher.signIn(backend, "emmy@example.org", "noether1882");
        // a new user accepts the terms first (the terms job), then the country is what the service state asks for
        AppLauncher.graph().getTermsAgreement().agreeToTerms().blockingAwait();

        Activity picker = AppLauncher.launch();
        assertEquals(RegionPickerActivity.class, picker.getClass());
        // Done with no country picked: the country is required
        shadowOf(picker).clickMenuItem(R.id.done);
        String required = picker.getString(R.string.validation_error_empty_value);
        WaitingListJobTest.waitFor(() -> AppLauncher.visibleTexts(picker).toString().contains(required));
        assertFalse(picker.isFinishing());

        WandCountryFakeSpinner spinner = picker.findViewById(ViewIds.countryPicker);
        spinner.setCountry(new Country("DE", picker));
        // A second tap on Done within the click debounce interval (half a second, by the wall clock) is dropped.
        Thread.sleep(600);
        shadowOf(picker).clickMenuItem(R.id.done);
        for (int i = 0; i < 200 && !picker.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(backend.calls().contains("PUT /v2/user/address/country"));
        assertTrue(picker.isFinishing());
    }
}
