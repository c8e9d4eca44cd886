/*
 * Prepares a verified user with a synced profile address, then drives the link-card flow through
 * its screens by clicks and typed fields, waiting on UI state between steps. It ends by checking
 * the flow's result, the backend's record of the card, and that a reopened list shows it. The list
 * is reached each time through a deep link routed via the splash screen.
 */
package com.obdavex.topup;

import static com.obdavex.topup.LinkedCards.nextStarted;
import static com.obdavex.topup.LinkedCards.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.model.profile.Address;
import com.obdavex.presenters.checkout.add.view.CheckoutLinkCardFlowActivity;
import com.obdavex.presenters.checkout.cards.view.LinkedCardListActivity;
import com.obdavex.presenters.splash.view.SplashActivity;

import java.util.Collections;

import org.junit.Test;

/**
 * The link-a-card job: from the linked cards' "link new card", past the onboarding, the card details typed and the
 * profile's address confirmed as the billing address, the card processor links the card and the flow ends with it;
 * the reopened list shows it.
 */
public class LinkCardJobTest extends AppTest {

    /**
     * Its own address, so the backend's cards and balances for this test stay apart from other
     * tests' users.
     */
    private static final String EMAIL = "new.card@example.com";

    @Test
    public void aCardTypedInIsLinked() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(EMAIL, "Verified");
        // The address is saved and the profile synced before any screen opens; the billing step
        // later offers this address to confirm. blockingAwait makes each step finish first.
        AppLauncher.graph().getAddressUpdater().setAddress(
                new Address("GB", null, "London", null, null, null, "1 Main Street", null, "N1 1AA")).blockingAwait();
        AppLauncher.graph().getProfileUseCase().syncProfile().blockingAwait();
        // Without this backend switch the card processor step would not accept the card.
        backend.setCardPaymentsAccepted(true);
        Activity list = openLinkedCards();
        // Waiting for the empty-state text makes sure the list has loaded before its menu is used.
        waitFor(() -> AppLauncher.visibleTexts(list).contains("No linked cards"));

        shadowOf(list).clickMenuItem(R.id.menu_link_new_card);
        Activity flow = AppLauncher.start(nextStarted(CheckoutLinkCardFlowActivity.class));
        // Moves past the onboarding screen; the idle lets the card-details step appear before its
        // fields are looked up.
        flow.findViewById(R.id.btnAction).performClick();
        idle();

        ((EditText) flow.findViewById(R.id.cardNumberEditText)).setText("4242424242424242");
        ((EditText) flow.findViewById(R.id.expirationDateEditText)).setText("1240");
        ((EditText) flow.findViewById(R.id.cvvEditText)).setText("123");
        ((EditText) flow.findViewById(R.id.cardHolderEditText)).setText("Ada Lovelace");
        // Saving submits the typed details and leads to the address confirmation step.
        shadowOf(flow).clickMenuItem(R.id.save);
        // The button is looked up anew each time and checked for null first, since it exists only
        // once that step is shown and can be disabled until ready.
        waitFor(() -> flow.findViewById(R.id.btnConfirmAddress) != null
                && flow.findViewById(R.id.btnConfirmAddress).isEnabled());
        flow.findViewById(R.id.btnConfirmAddress).performClick();

        waitFor(flow::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(flow).getResultCode());
        // The backend keeps each linked card by its last four digits, so one entry "4242" means
        // exactly this card was linked once.
        assertEquals(Collections.singletonList("4242"), backend.linkedCards(EMAIL));
        // The backend's realtime refresh tells the app's card store, so the reopened list shows the new card.
        Activity reopened = openLinkedCards();
        waitFor(() -> AppLauncher.visibleTexts(reopened).contains("Visa •••• 4242"));
    }

    /**
     * Opens the list as an external link would: the link goes to the splash screen, and the screen
     * it then starts is the list, which is started in turn.
     */
    private static Activity openLinkedCards() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open?action=linked_cards_list"));
        link.setComponent(new ComponentName(AppLauncher.graph().context(), SplashActivity.class));
        AppLauncher.start(link);
        return AppLauncher.start(nextStarted(LinkedCardListActivity.class));
    }

    /**
     * Runs everything queued on the main looper, so clicks' follow-up work is done before the next
     * step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
