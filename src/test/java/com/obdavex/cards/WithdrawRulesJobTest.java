package com.obdavex.cards;

import static com.obdavex.cards.WithdrawJobTest.cardBalance;
import static com.obdavex.cards.WithdrawJobTest.cardScreen;
import static com.obdavex.cards.WithdrawJobTest.confirm;
import static com.obdavex.cards.WithdrawJobTest.open;
import static com.obdavex.cards.WithdrawJobTest.textView;
import static com.obdavex.cards.WithdrawJobTest.type;
import static com.obdavex.cards.WithdrawJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.cards.withdraw.view.WithdrawFragment;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * The withdraw screen's rules: an empty amount can't be confirmed; the amount is capped by the balance it comes
 * from (the account's when adding funds to the card, the card's when withdrawing from it); and when the card no
 * longer holds the confirmed amount, the issuer refuses the move, the screen goes back to the amount and nothing
 * moves.
 */
public class WithdrawRulesJobTest extends AppTest {

    @Test
    public void theAmountIsCappedByTheBalanceItComesFromAndARefusedMoveGoesBack() throws Exception {
        Activity card = cardScreen(backend, "withdraw.rules@example.com", "50");

        Activity add = open(card, "Add funds");
        assertFalse("an empty amount can't be confirmed", shadowOf(add).getOptionsMenu().findItem(R.id.done).isEnabled());
        type(add, "80");
        assertEquals(0, new BigDecimal("50").compareTo(amount(add)));
        confirm(add);
        assertEquals(0, BigDecimal.ZERO.compareTo(backend.balance("withdraw.rules@example.com", "EUR")));
        waitFor(() -> cardBalance(card).contains("50"));

        Activity withdraw = open(card, "Withdraw funds");
        type(withdraw, "99");
        assertEquals(0, new BigDecimal("50").compareTo(amount(withdraw)));
        shadowOf(withdraw).clickMenuItem(R.id.done);
        waitFor(() -> withdraw.findViewById(R.id.button) != null && withdraw.findViewById(R.id.button).isShown());

        // Meanwhile 40 of the card's 50 go back to the account, as from another device.
        String accountId = AppLauncher.graph().getAccountsManager().observeAccounts().blockingFirst().stream()
                .filter(a -> "EUR".equals(a.getCurrency().getCode())).findFirst().get().getId();
        String cardId = AppLauncher.graph().getAccountsManager().observeCards().blockingFirst().get(0).getId();
        AppLauncher.graph().getCardFundingService().release(accountId, cardId, new BigDecimal("40")).blockingAwait();
        waitFor(() -> withdraw.findViewById(R.id.button).isEnabled());
        withdraw.findViewById(R.id.button).performClick();

        waitFor(() -> textView(withdraw, "Max") != null);
        assertFalse(withdraw.isFinishing());
        assertEquals(0, new BigDecimal("40").compareTo(backend.balance("withdraw.rules@example.com", "EUR")));
    }

    /** The amount typed, as the amount screen holds it. */
    private static BigDecimal amount(Activity screen) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof WithdrawFragment) return ((WithdrawFragment) f).getAmount();
        }
        throw new AssertionError("no amount screen");
    }
}
