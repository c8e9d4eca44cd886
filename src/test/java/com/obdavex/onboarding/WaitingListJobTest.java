package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.garnodor.wand.phone.WandCountryFakeSpinner;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.ViewIds;
import com.obdavex.presenters.countryPicker.view.RegionPickerActivity;
import com.obdavex.presenters.profile.view.StateInputView;
import com.obdavex.presenters.regionBlocked.view.RegionBlockedActivity;
import com.telvobex.ui.phone.Country;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;

/**
 * A region the service doesn't reach: the picked region is stored, the app opens the blocked screen, which
 * offers the waiting list, and joining puts the user on it.
 */
public class WaitingListJobTest extends AppTest {

    @Test
    public void aBlockedRegionLeadsToTheWaitingListAndJoiningIt() throws Exception {
        AppLauncher.signIn(backend, "grace@example.org", "cobol1959");
        AppLauncher.graph().getTermsAgreement().agreeToTerms().blockingAwait();
        backend.setVerificationStatus("grace@example.org", "Verified");

        // the region picker the service-state handler opens for a user who owes a country
        Activity picker = AppLauncher.start(new Intent(ApplicationProvider.getApplicationContext(), RegionPickerActivity.class));
        ((WandCountryFakeSpinner) picker.findViewById(ViewIds.countryPicker)).setCountry(new Country("US", picker));
        // the US has states to pick from once the countries are in
        waitFor(() -> backend.calls().contains("GET /v2/lookup/countries"));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ((StateInputView) picker.findViewById(ViewIds.statePicker)).setState("New York");
        shadowOf(picker).clickMenuItem(R.id.done);
        waitFor(picker::isFinishing);

        // what the service-state handler's jumper starts once the backend says the country is blocked
        Activity blocked = AppLauncher.start(new Intent(ApplicationProvider.getApplicationContext(), RegionBlockedActivity.class));
        waitFor(() -> AppLauncher.visibleTexts(blocked).contains(blocked.getString(R.string.join_region_waiting_list_button_join)));

        blocked.findViewById(ViewIds.btnAction).performClick();
        waitFor(() -> AppLauncher.visibleTexts(blocked).contains(blocked.getString(R.string.in_region_waiting_list_title)));
        assertEquals(Collections.singletonList("grace@example.org"), backend.queue("ObdavexAccount"));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
