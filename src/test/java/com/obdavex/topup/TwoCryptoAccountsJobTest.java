package com.obdavex.topup;

import static com.obdavex.AppLauncher.find;
import static com.obdavex.AppLauncher.textView;
import static com.obdavex.topup.LinkedCards.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garnodor.wand.recyclerView.account.WandAccountActionBar;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.presenters.exchange.dialog.ExchangeToDialogFragment;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * A user holding BTC and ETH: the ETH account's Exchange action lists the accounts it can go into (its balance in
 * BTC through the ticker's ETH/BTC), and the BTC account's "top up from" sheet offers the linked card, whose top-up
 * credits what the amount buys at the card top-up price.
 */
public class TwoCryptoAccountsJobTest extends AppTest {

    private static final String EMAIL = "two.crypto.accounts@example.com";

    @Test
    public void bothSheetsListWithASecondCryptoAccount() throws Exception {
        LinkedCards.signedInWithAConfirmedVisa(backend, EMAIL);
        backend.openCryptoAccount(EMAIL, "ETH");
        backend.credit(EMAIL, "ETH", new BigDecimal("1"));
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        AppLauncher.graph().getActionsSync().sync().blockingAwait();

        Activity eth = LinkedCards.accountDetails("ETH");
        waitFor(() -> find(eth.getWindow().getDecorView(), WandAccountActionBar.class) != null);
        ((ViewGroup) find(eth.getWindow().getDecorView(), WandAccountActionBar.class)).getChildAt(2).performClick();
        waitFor(() -> sheetShows((FragmentActivity) eth, "€") && sheetShows((FragmentActivity) eth, "BTC"));

        backend.setCardPaymentsAccepted(true);
        Activity amount = LinkedCards.amountScreen(LinkedCards.accountDetails("BTC"));
        LinkedCards.type(amount, "50");
        LinkedCards.confirm(amount, "1.45");
        LinkedCards.answerVerificationPage(amount);
        waitFor(amount::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(amount).getResultCode());
        assertEquals(0, new BigDecimal("0.00164203").compareTo(backend.balance(EMAIL, "BTC")));
    }

    /** Whether the "Exchange to" sheet shows the text. */
    private static boolean sheetShows(FragmentActivity activity, String text) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            Fragment sheet = fragment.getChildFragmentManager().findFragmentByTag("exchange-account-picker");
            if (sheet instanceof ExchangeToDialogFragment && ((ExchangeToDialogFragment) sheet).getDialog() != null) {
                View root = ((ExchangeToDialogFragment) sheet).getDialog().getWindow().getDecorView();
                return textView(root, text) != null;
            }
        }
        return false;
    }
}
