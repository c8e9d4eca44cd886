package com.obdavex.topup;

import static com.obdavex.topup.LinkedCards.nextStarted;
import static com.obdavex.topup.LinkedCards.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.garnodor.wand.recyclerView.account.WandAccountActionBar;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.model.accounts.Account;
import com.obdavex.presenters.accountDetails.presenter.AccountArgs;
import com.obdavex.presenters.accountDetails.view.AccountDetailsActivity;
import com.obdavex.presenters.checkout.amount.view.CheckoutAmountEnterActivity;
import com.obdavex.presenters.info.infoView.InfoViewActivity;
import com.obdavex.presenters.topup.dialog.TopUpFromDialog;

import java.math.BigDecimal;
import java.net.URL;

import org.junit.Test;

/**
 * Topping an account up by a linked card: from the account's "add funds", the card picked in the "top up from"
 * sheet, the amount typed, the fee confirmed, the card processor's verification page answers. With nothing paid
 * (the processor's stand-in by default) the app shows the top-up failed; once the test sets the processor to paid,
 * the account is credited.
 */
public class TopUpByCardJobTest extends AppTest {

    private static final String EMAIL = "card.top.up@example.com";

    @Test
    public void anUnpaidTopUpFailsAndAPaidOneCreditsTheAccount() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(EMAIL, "Verified");
        LinkedCards.confirmedVisa(backend, EMAIL);
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        AppLauncher.graph().getActionsSync().sync().blockingAwait();
        Account eur = null;
        for (Account account : AppLauncher.graph().getAccountsManager().observeAccounts().blockingFirst()) {
            if ("EUR".equals(account.getCurrency().getCode())) eur = account;
        }
        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAccountDetails()
                .withArgs(new AccountArgs(null, eur.getId())).start();
        Activity details = AppLauncher.start(nextStarted(AccountDetailsActivity.class));

        Activity amount = topUp(details, "50");
        Activity failed = AppLauncher.start(nextStarted(InfoViewActivity.class));
        waitFor(() -> AppLauncher.visibleTexts(failed).contains("Top-up failed"));
        assertTrue(amount.isFinishing());
        assertEquals(0, BigDecimal.ZERO.compareTo(backend.balance(EMAIL, "EUR")));

        backend.setCardPaymentsAccepted(true);
        Activity paid = topUp(details, "50");
        waitFor(paid::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(paid).getResultCode());
        assertEquals(0, new BigDecimal("50").compareTo(backend.balance(EMAIL, "EUR")));
    }

    /** From the account's "add funds" to the processor's answer: returns the amount screen, which the answer ends. */
    private static Activity topUp(Activity details, String typed) throws Exception {
        waitFor(() -> find(details.getWindow().getDecorView(), WandAccountActionBar.class) != null);
        ((ViewGroup) find(details.getWindow().getDecorView(), WandAccountActionBar.class)).getChildAt(0).performClick();
        idle();
        TopUpFromDialog[] sheet = new TopUpFromDialog[1];
        waitFor(() -> (sheet[0] = sheetIn((FragmentActivity) details)) != null && sheet[0].getDialog() != null
                && textView(sheet[0].getDialog().getWindow().getDecorView(), "4242") != null);
        clickableParent(textView(sheet[0].getDialog().getWindow().getDecorView(), "4242")).performClick();

        Activity amount = AppLauncher.start(nextStarted(CheckoutAmountEnterActivity.class));
        waitFor(() -> amount.findViewById(R.id.keyboard) != null && amount.findViewById(R.id.keyboard).isEnabled());
        View keyboard = amount.findViewById(R.id.keyboard);
        for (char digit : typed.toCharArray()) keyboard.findViewWithTag("B" + digit).performClick();
        idle();
        shadowOf(amount).clickMenuItem(R.id.done);

        // The confirmation: the amount and the processor's fee (2.9%).
        waitFor(() -> amount.findViewById(R.id.button) != null && amount.findViewById(R.id.button).isShown()
                && AppLauncher.visibleTexts(amount).toString().contains("1.45"));
        amount.findViewById(R.id.button).performClick();

        // The processor's page opens in the app's web view; the test is the browser that follows its answer.
        waitFor(() -> find(amount.getWindow().getDecorView(), WebView.class) != null
                && shadowOf((WebView) find(amount.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl() != null);
        WebView page = (WebView) find(amount.getWindow().getDecorView(), WebView.class);
        String location = new ObjectMapper().readTree(new URL(shadowOf(page).getLastLoadedUrl())).path("location").asText();
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, location);
        idle();
        return amount;
    }

    private static TopUpFromDialog sheetIn(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            Fragment sheet = fragment.getChildFragmentManager().findFragmentByTag("top-up-option-picker");
            if (sheet instanceof TopUpFromDialog) return (TopUpFromDialog) sheet;
        }
        return null;
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View textView(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View clickableParent(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
