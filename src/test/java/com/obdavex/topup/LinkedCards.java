package com.obdavex.topup;

import static com.obdavex.AppLauncher.clickableParent;
import static com.obdavex.AppLauncher.find;
import static com.obdavex.AppLauncher.textView;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import backend.Backend;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.garnodor.wand.recyclerView.account.WandAccountActionBar;
import com.obdavex.AppLauncher;
import com.obdavex.R;
import com.obdavex.model.accounts.Account;
import com.obdavex.model.accounts.PaymentSystem;
import com.obdavex.model.checkout.SecurityCardDetails;
import com.obdavex.model.profile.Address;
import com.obdavex.presenters.accountDetails.presenter.AccountArgs;
import com.obdavex.presenters.accountDetails.view.AccountDetailsActivity;
import com.obdavex.presenters.checkout.amount.view.CheckoutAmountEnterActivity;
import com.obdavex.presenters.checkout.cards.view.LinkedCardListActivity;
import com.obdavex.presenters.splash.view.SplashActivity;
import com.obdavex.presenters.topup.dialog.TopUpFromDialog;

import java.math.BigDecimal;
import java.net.URL;
import java.util.function.BooleanSupplier;

/**
 * What the linked-card tests share: a signed-in user's Visa card linked, the list the app's link opens, and a top-up by
 * the card driven from an account's details.
 */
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

    /**
     * Links a Visa card ending 4242 through the app's card linker, pays the top-up of 10 EUR it needs first and confirms
     * it with the code on that top-up's statement.
     */
    static String confirmedVisa(Backend backend, String email) throws Exception {
        backend.setCardPaymentsAccepted(true);
        String id = AppLauncher.graph().getCardSecureLinker().createCardToken(
                new SecurityCardDetails("4242424242424242", PaymentSystem.VISA, "123", "Ada Lovelace", 12, 2040),
                new Address("GB", null, "London", null, null, null, "1 Main Street", null, "N1 1AA")).blockingGet();
        paidTopUp(id, "10");
        AppLauncher.graph().getCheckoutService().confirmExternalCard(id, backend.linkedCardCode(email, "4242"))
                .blockingAwait();
        AppLauncher.graph().getCheckoutService().syncCards().blockingAwait();
        backend.setCardPaymentsAccepted(false);
        return id;
    }

    /**
     * Pays a top-up of the user's EUR account by the card through the app's checkout service, the test being the browser
     * that opens the processor's page (with card payments accepted).
     */
    static void paidTopUp(String cardId, String amount) throws Exception {
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        new URL(AppLauncher.graph().getCheckoutService().createPaymentVerification(cardId, account("EUR"),
                new BigDecimal(amount)).blockingGet().getUrl()).openStream().close();
        AppLauncher.graph().getCheckoutService().syncCards().blockingAwait();
    }

    static Account account(String currency) {
        for (Account account : AppLauncher.graph().getAccountsManager().observeAccounts().blockingFirst()) {
            if (currency.equals(account.getCurrency().getCode())) return account;
        }
        return null;
    }

    /** A verified user signed in, with a confirmed Visa card ending 4242 linked, the accounts and actions synced. */
    static void signedInWithAConfirmedVisa(Backend backend, String email) throws Exception {
        AppLauncher.signIn(backend, email, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(email, "Verified");
        confirmedVisa(backend, email);
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        AppLauncher.graph().getActionsSync().sync().blockingAwait();
    }

    /** Opens the details of the user's account in the currency, as its card on home does. */
    static Activity accountDetails(String currency) throws Exception {
        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAccountDetails()
                .withArgs(new AccountArgs(null, account(currency).getId())).start();
        return AppLauncher.start(nextStarted(AccountDetailsActivity.class));
    }

    /** The account's "add funds", the Visa picked in the "top up from" sheet: returns the amount screen it opens. */
    static Activity amountScreen(Activity details) throws Exception {
        waitFor(() -> find(details.getWindow().getDecorView(), WandAccountActionBar.class) != null);
        ((ViewGroup) find(details.getWindow().getDecorView(), WandAccountActionBar.class)).getChildAt(0).performClick();
        idle();
        TopUpFromDialog[] sheet = new TopUpFromDialog[1];
        waitFor(() -> (sheet[0] = sheetIn((FragmentActivity) details)) != null && sheet[0].getDialog() != null
                && textView(sheet[0].getDialog().getWindow().getDecorView(), "4242") != null);
        clickableParent(textView(sheet[0].getDialog().getWindow().getDecorView(), "4242")).performClick();

        Activity amount = AppLauncher.start(nextStarted(CheckoutAmountEnterActivity.class));
        waitFor(() -> amount.findViewById(R.id.keyboard) != null && amount.findViewById(R.id.keyboard).isEnabled());
        return amount;
    }

    /** Types the amount on the amount screen's keyboard and goes on. */
    static void type(Activity amount, String typed) {
        View keyboard = amount.findViewById(R.id.keyboard);
        for (char digit : typed.toCharArray()) keyboard.findViewWithTag("B" + digit).performClick();
        idle();
        shadowOf(amount).clickMenuItem(R.id.done);
    }

    /** Waits for the confirmation showing the text (the fee) and confirms. */
    static void confirm(Activity amount, String shown) throws InterruptedException {
        waitFor(() -> amount.findViewById(R.id.button) != null && amount.findViewById(R.id.button).isShown()
                && AppLauncher.visibleTexts(amount).toString().contains(shown));
        amount.findViewById(R.id.button).performClick();
    }

    /** The processor's page opens in the app's web view; the test is the browser that follows its answer. */
    static void answerVerificationPage(Activity amount) throws Exception {
        waitFor(() -> find(amount.getWindow().getDecorView(), WebView.class) != null
                && shadowOf((WebView) find(amount.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl() != null);
        WebView page = (WebView) find(amount.getWindow().getDecorView(), WebView.class);
        String location = new ObjectMapper().readTree(new URL(shadowOf(page).getLastLoadedUrl())).path("location").asText();
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, location);
        idle();
    }

    private static TopUpFromDialog sheetIn(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            Fragment sheet = fragment.getChildFragmentManager().findFragmentByTag("top-up-option-picker");
            if (sheet instanceof TopUpFromDialog) return (TopUpFromDialog) sheet;
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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
