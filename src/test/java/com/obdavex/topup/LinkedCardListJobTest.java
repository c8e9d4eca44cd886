package com.obdavex.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.wand.recyclerView.WandTwoLineIconCell;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.model.accounts.PaymentSystem;
import com.obdavex.model.checkout.SecurityCardDetails;
import com.obdavex.model.profile.Address;
import com.obdavex.presenters.checkout.cards.view.LinkedCardListActivity;
import com.obdavex.presenters.splash.view.SplashActivity;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The linked cards job: a card linked through the card processor shows in the list that the app's linked-cards
 * link opens, and removing it there (after the confirmation) removes it at the backend.
 */
public class LinkedCardListJobTest extends AppTest {

    private static final String EMAIL = "card.holder@example.com";

    @Test
    public void aLinkedCardIsListedAndRemoved() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(EMAIL, "Verified");
        backend.setCardPaymentsAccepted(true);
        AppLauncher.graph().getCardSecureLinker().createCardToken(
                new SecurityCardDetails("4242424242424242", PaymentSystem.VISA, "123", "Ada Lovelace", 12, 2040),
                new Address("GB", null, "London", null, null, null, "1 Main Street", null, "N1 1AA")).blockingGet();

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open?action=linked_cards_list"));
        link.setComponent(new ComponentName(AppLauncher.graph().context(), SplashActivity.class));
        AppLauncher.start(link);
        Intent opened = AppLauncher.nextStarted();
        while (opened != null && !LinkedCardListActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = AppLauncher.nextStarted();
        }
        assertNotNull("the linked cards screen opens", opened);
        Activity list = AppLauncher.start(opened);

        RecyclerView cards = list.findViewById(R.id.rvCards);
        waitFor(() -> AppLauncher.visibleTexts(list).contains("Visa •••• 4242"));

        WandTwoLineIconCell row = null;
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (cards.getChildAt(i) instanceof WandTwoLineIconCell) row = (WandTwoLineIconCell) cards.getChildAt(i);
        }
        assertNotNull("the card's row", row);
        row.getActionImageView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> backend.linkedCards(EMAIL).isEmpty());
        waitFor(() -> !AppLauncher.visibleTexts(list).contains("Visa •••• 4242"));
        assertEquals(Collections.emptyList(), backend.linkedCards(EMAIL));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
