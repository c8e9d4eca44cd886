package com.obdavex.topup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import backend.Backend;

import com.obdavex.AppLauncher;
import com.obdavex.model.accounts.PaymentSystem;
import com.obdavex.model.checkout.SecurityCardDetails;
import com.obdavex.model.profile.Address;
import com.obdavex.presenters.checkout.cards.view.LinkedCardListActivity;
import com.obdavex.presenters.splash.view.SplashActivity;

import java.util.function.BooleanSupplier;

/** What the linked-card tests share: a signed-in user's Visa card linked, and the list the app's link opens. */
final class LinkedCards {

    private LinkedCards() {
    }

    /** Links a Visa card ending 4242 through the app's card linker and opens the linked cards once it shows. */
    static Activity listWithALinkedVisa(Backend backend, String email) throws Exception {
        AppLauncher.signIn(backend, email, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(email, "Verified");
        backend.setCardPaymentsAccepted(true);
        AppLauncher.graph().getCardSecureLinker().createCardToken(
                new SecurityCardDetails("4242424242424242", PaymentSystem.VISA, "123", "Ada Lovelace", 12, 2040),
                new Address("GB", null, "London", null, null, null, "1 Main Street", null, "N1 1AA")).blockingGet();

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open?action=linked_cards_list"));
        link.setComponent(new ComponentName(AppLauncher.graph().context(), SplashActivity.class));
        AppLauncher.start(link);
        Activity list = AppLauncher.start(nextStarted(LinkedCardListActivity.class));
        waitFor(() -> AppLauncher.visibleTexts(list).contains("Visa •••• 4242"));
        return list;
    }

    /** Links a Visa card ending 4242 through the app's card linker and confirms it with the code of its charge. */
    static String confirmedVisa(Backend backend, String email) {
        backend.setCardPaymentsAccepted(true);
        String id = AppLauncher.graph().getCardSecureLinker().createCardToken(
                new SecurityCardDetails("4242424242424242", PaymentSystem.VISA, "123", "Ada Lovelace", 12, 2040),
                new Address("GB", null, "London", null, null, null, "1 Main Street", null, "N1 1AA")).blockingGet();
        AppLauncher.graph().getCheckoutService().confirmExternalCard(id, backend.linkedCardCode(email, "4242"))
                .blockingAwait();
        AppLauncher.graph().getCheckoutService().syncCards().blockingAwait();
        backend.setCardPaymentsAccepted(false);
        return id;
    }

    static Intent nextStarted(Class<?> screen) throws InterruptedException {
        Intent opened = AppLauncher.nextStarted();
        while (opened != null && !screen.getName().equals(opened.getComponent().getClassName())) {
            opened = AppLauncher.nextStarted();
        }
        assertNotNull(screen.getSimpleName() + " opens", opened);
        return opened;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
