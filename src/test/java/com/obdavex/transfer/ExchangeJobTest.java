/*
 * Drives a EUR-to-BTC exchange through the real screens: account details, the "Exchange to" sheet,
 * the exchange keyboard and its confirmation. Account ids come from the app's stored accounts and
 * are checked against the ExchangeArgs carried by the intent the sheet starts. The confirmation's
 * two amount texts are read before its button is pressed, because the activity finishes
 * afterwards. The backend's balances are then compared with them: BTC within one unit of the shown
 * precision, EUR exactly. waitFor polls with the main looper idled, and every wait ends in an
 * AssertionError after 10 seconds.
 */
package com.obdavex.transfer;

import static com.obdavex.AppLauncher.clickableParent;
import static com.obdavex.AppLauncher.find;
import static com.obdavex.AppLauncher.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.garnodor.wand.recyclerView.account.WandAccountActionBar;
import com.mobile.core.common.BaseArgs;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.model.currency.Currency;
import com.obdavex.presenters.accountDetails.presenter.AccountArgs;
import com.obdavex.presenters.exchange.dialog.ExchangeToDialogFragment;
import com.obdavex.presenters.exchange.presenter.ExchangeArgs;
import com.obdavex.presenters.exchange.presenter.ExchangeOrigin;
import com.obdavex.presenters.exchange.view.ExchangeActivity;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * Exchange: from the EUR account's details, its Exchange action's sheet, into the BTC account, the amount typed on the keyboard, the quote confirmed;
 * the backend's balances change by the amounts the confirmation showed.
 */
public class ExchangeJobTest extends AppTest {

    private static final String EMAIL = "ada@example.com";

    @Test
    public void exchangesEurIntoBtcAtTheQuote() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus(EMAIL, "Verified");
        // The EUR assertion at the end computes from this 100.
        backend.credit(EMAIL, "EUR", new BigDecimal("100"));
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        // The app's actions as the backend now gives them (exchange is allowed once verified and funded).
        AppLauncher.graph().getActionsSync().sync().blockingAwait();
        String eur = accountId(Currency.EUR.INSTANCE);
        String btc = accountId(Currency.BTC.INSTANCE);

        // The EUR account's details, its Exchange action: the "Exchange to" sheet lists the accounts it can go into.
        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAccountDetails()
                .withArgs(new AccountArgs(null, eur)).start();
        Activity details = AppLauncher.start(AppLauncher.nextStarted());
        // The action bar appears only once the details screen has bound its account.
        waitFor(() -> find(details.getWindow().getDecorView(), WandAccountActionBar.class) != null);
        ((ViewGroup) find(details.getWindow().getDecorView(), WandAccountActionBar.class)).getChildAt(2).performClick();
        // One-element array so the polling lambda can hand back the sheet it found.
        ExchangeToDialogFragment[] sheet = new ExchangeToDialogFragment[1];
        // Waits for the sheet, its dialog and a "BTC" entry in the dialog's view tree, because
        // they appear in that order.
        waitFor(() -> (sheet[0] = sheetIn((FragmentActivity) details)) != null && sheet[0].getDialog() != null
                && textView(sheet[0].getDialog().getWindow().getDecorView(), "BTC") != null);
        clickableParent(textView(sheet[0].getDialog().getWindow().getDecorView(), "BTC")).performClick();
        // The click only records the intent; it is checked here and started explicitly below.
        Intent intent = AppLauncher.nextStarted();
        assertEquals(ExchangeActivity.class.getName(), intent.getComponent().getClassName());
        ExchangeArgs args = (ExchangeArgs) BaseArgs.fromIntent(intent);
        assertEquals(eur, args.getFromAccountId());
        assertEquals(btc, args.getToAccountId());
        Activity activity = AppLauncher.start(intent);

        // The keyboard stays disabled until the screen is ready, and the title naming BTC shows
        // the destination account has loaded.
        View keyboard = activity.findViewById(R.id.keyboard);
        waitFor(() -> keyboard.isEnabled() && activity.getTitle() != null && activity.getTitle().toString().contains("BTC"));
        // The B5 then B0 keys type 50 into the EUR amount; Done moves on to the confirmation.
        keyboard.findViewWithTag("B5").performClick();
        keyboard.findViewWithTag("B0").performClick();
        shadowOf(activity).clickMenuItem(R.id.done);

        waitFor(() -> activity.findViewById(R.id.button) != null && activity.findViewById(R.id.button).isShown());
        // Both texts are taken before the button is clicked, since the activity finishes once the
        // exchange is done.
        String shown = ((TextView) activity.findViewById(R.id.amountTextView)).getText().toString();
        String debited = ((TextView) activity.findViewById(R.id.secondaryAmountTextView)).getText().toString();
        activity.findViewById(R.id.button).performClick();
        waitFor(activity::isFinishing);

        // The confirmation shows the credit to the app's BTC precision; the account holds it to the backend's.
        BigDecimal credited = backend.balance(EMAIL, "BTC");
        // Keeps only digits and dots: a text such as "0.0012 BTC" becomes 0.0012, whose scale 4
        // sets the tolerance below.
        BigDecimal shownCredit = new BigDecimal(shown.replaceAll("[^0-9.]", ""));
        // The BTC credit must be positive and differ from the shown figure by less than one unit
        // of its last digit; with scale 4 that is under 0.0001.
        assertTrue("credited " + credited + " shown " + shown, credited.signum() > 0
                && credited.subtract(shownCredit).abs().compareTo(BigDecimal.ONE.movePointLeft(shownCredit.scale())) < 0);
        BigDecimal left = backend.balance(EMAIL, "EUR");
        // assertEquals on BigDecimal also compares scale. stripTrailingZeros followed by
        // setScale(2) turns, for example, 50.000 into 50.00 to match 100 − 50.00. A balance with
        // more than two non-zero decimals would make setScale throw ArithmeticException.
        assertEquals("debited " + debited, new BigDecimal("100").subtract(new BigDecimal(debited.replaceAll("[^0-9.]", ""))),
                left.stripTrailingZeros().setScale(2));
    }

    /** The id of the user's account in that currency, once the app has stored the accounts. */
    private static String accountId(Currency currency) throws InterruptedException {
        java.util.concurrent.atomic.AtomicReference<String> id = new java.util.concurrent.atomic.AtomicReference<>();
        // Takes the first stored account in that currency; each emission may set the id again.
        io.reactivex.disposables.Disposable watch = AppLauncher.graph().getAccountsManager().observeAccounts()
                .subscribe(accounts -> accounts.stream().filter(a -> a.getCurrency().equals(currency))
                        .findFirst().ifPresent(a -> id.set(a.getId())));
        waitFor(() -> id.get() != null);
        // Disposed once the id is found, so the subscription ends with the lookup.
        watch.dispose();
        return id.get();
    }

    private static ExchangeToDialogFragment sheetIn(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The sheet is a child fragment of one of the activity's fragments, found under this
            // tag.
            Fragment sheet = fragment.getChildFragmentManager().findFragmentByTag("exchange-account-picker");
            if (sheet instanceof ExchangeToDialogFragment) return (ExchangeToDialogFragment) sheet;
        }
        return null;
    }

    /**
     * Polls the condition every 20 ms, idling Robolectric's main looper first so queued
     * main-thread work can make it true.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
