package com.obdavex.topup;

import static com.obdavex.topup.LinkedCards.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * Buying crypto by a linked card: from the BTC account's "add funds", the card picked in the "top up from" sheet, the
 * amount typed in the reference currency (EUR), the fee confirmed with the card top-up rate, the processor's page paid:
 * the account is credited what the amount buys at the card top-up price (30,000 EUR a BTC with the 1.5 % spread).
 */
public class CryptoTopUpByCardJobTest extends AppTest {

    private static final String EMAIL = "crypto.card.top.up@example.com";

    @Test
    public void aPaidTopUpBuysBitcoinAtTheCardPrice() throws Exception {
        LinkedCards.signedInWithAConfirmedVisa(backend, EMAIL);
        backend.setCardPaymentsAccepted(true);
        Activity amount = LinkedCards.amountScreen(LinkedCards.accountDetails("BTC"));
        LinkedCards.type(amount, "50");
        // The confirmation: 50 EUR buys 0.00164203 BTC at 30,450 EUR; the processor's fee is 1.45 EUR.
        LinkedCards.confirm(amount, "1.45");
        LinkedCards.answerVerificationPage(amount);

        waitFor(amount::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(amount).getResultCode());
        assertEquals(0, new BigDecimal("0.00164203").compareTo(backend.balance(EMAIL, "BTC")));
    }
}
