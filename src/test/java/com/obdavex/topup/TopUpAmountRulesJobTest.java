/*
 * Checks the top-up amount rules straight through TopUpPaymentUseCase, without screens, for two
 * cards of one verified user: a confirmed Visa from LinkedCards.confirmedVisa and a Mastercard
 * linked after it and left unconfirmed. The refusal helper turns each check into the Throwable it
 * yields, or null when the amount passes. Each bound is probed on both sides by one cent: 10 and
 * 1000 for the confirmed card, and 150 for the unconfirmed one.
 */
package com.obdavex.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.checkout.topup.TopUpPaymentUseCase;
import com.obdavex.model.accounts.PaymentSystem;
import com.obdavex.model.checkout.SecurityCardDetails;
import com.obdavex.model.currency.Currency;
import com.obdavex.model.limits.errors.AboveMaximumValueException;
import com.obdavex.model.limits.errors.BelowMinimumValueException;
import com.obdavex.model.profile.Address;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * The amount rules a card top-up rests on, as the app checks them against the card's limits from the backend: below
 * the minimum and above the card's maximum are refused (the latter with the maximum as the amount to adjust to), the
 * bounds themselves pass, and an unconfirmed card has the lower maximum.
 */
public class TopUpAmountRulesJobTest extends AppTest {

    private static final String EMAIL = "top.up.rules@example.com";

    @Test
    public void amountsOutsideTheCardsLimitsAreRefused() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(EMAIL, "Verified");
        String confirmed = LinkedCards.confirmedVisa(backend, EMAIL);
        // confirmedVisa turns card payments off before it returns, so they are turned back on here
        // before the second card is linked, as that helper does before its own link.
        backend.setCardPaymentsAccepted(true);
        String unconfirmed = AppLauncher.graph().getCardSecureLinker().createCardToken(
                new SecurityCardDetails("5555555555554444", PaymentSystem.MASTERCARD, "321", "Ada Lovelace", 1, 2041),
                new Address("GB", null, "London", null, null, null, "1 Main Street", null, "N1 1AA")).blockingGet();
        // Syncs the cards so the use case sees both of them with their confirmation state.
        AppLauncher.graph().getCheckoutService().syncCards().blockingAwait();
        TopUpPaymentUseCase rules = AppLauncher.graph().getTopUpPaymentUseCase();

        assertTrue(refusal(rules, confirmed, "9.99") instanceof BelowMinimumValueException);
        assertEquals(null, refusal(rules, confirmed, "10"));
        assertEquals(null, refusal(rules, confirmed, "1000"));
        Throwable aboveMaximum = refusal(rules, confirmed, "1000.01");
        assertTrue(aboveMaximum instanceof AboveMaximumValueException);
        // Uses compareTo rather than equals, since BigDecimal.equals also compares scale and 1000
        // against 1000.00 would fail.
        assertEquals(0, new BigDecimal("1000").compareTo(((AboveMaximumValueException) aboveMaximum).getAdjustableAmount()));

        assertEquals(null, refusal(rules, unconfirmed, "150"));
        Throwable aboveUnconfirmed = refusal(rules, unconfirmed, "150.01");
        assertTrue(aboveUnconfirmed instanceof AboveMaximumValueException);
        assertEquals(0, new BigDecimal("150").compareTo(((AboveMaximumValueException) aboveUnconfirmed).getAdjustableAmount()));
    }

    /**
     * Both currency arguments are EUR; blockingGet hands back the refusal, which the assertions
     * expect to be null when the amount is allowed.
     */
    private static Throwable refusal(TopUpPaymentUseCase rules, String cardId, String amount) {
        return rules.validateTopUp(cardId, Currency.EUR.INSTANCE, new BigDecimal(amount), Currency.EUR.INSTANCE)
                .blockingGet();
    }
}
