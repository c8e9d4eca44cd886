package com.obdavex.topup;

import static com.obdavex.topup.LinkedCards.nextStarted;
import static com.obdavex.topup.LinkedCards.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.presenters.info.infoView.InfoViewActivity;

import java.math.BigDecimal;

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
        LinkedCards.signedInWithAConfirmedVisa(backend, EMAIL);
        Activity details = LinkedCards.accountDetails("EUR");
        BigDecimal before = backend.balance(EMAIL, "EUR");

        Activity amount = topUp(details, "50");
        Activity failed = AppLauncher.start(nextStarted(InfoViewActivity.class));
        waitFor(() -> AppLauncher.visibleTexts(failed).contains("Top-up failed"));
        assertTrue(amount.isFinishing());
        assertEquals(0, before.compareTo(backend.balance(EMAIL, "EUR")));

        backend.setCardPaymentsAccepted(true);
        Activity paid = topUp(details, "50");
        waitFor(paid::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(paid).getResultCode());
        assertEquals(0, before.add(new BigDecimal("50")).compareTo(backend.balance(EMAIL, "EUR")));
    }

    /** From the account's "add funds" to the processor's answer: returns the amount screen, which the answer ends. */
    private static Activity topUp(Activity details, String typed) throws Exception {
        Activity amount = LinkedCards.amountScreen(details);
        LinkedCards.type(amount, typed);
        // The confirmation: the amount and the processor's fee (2.9%).
        LinkedCards.confirm(amount, "1.45");
        LinkedCards.answerVerificationPage(amount);
        return amount;
    }
}
