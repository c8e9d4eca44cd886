package com.obdavex.notifications;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs;

import java.util.List;

import org.junit.Test;

/** A card payment's details show its cryptoback in the currency of the account the cryptoback was credited to. */
public class CryptobackJobTest extends AppTest {

    @Test
    public void aCardPaymentsCryptobackShowsInItsAccountsCurrency() throws Exception {
        String email = "cora@example.com";
        AppLauncher.signIn(backend, email, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(email, "Verified");
        String card = backend.issueCard(email, "EUR", true);
        // A card payment with its cryptoback credited to the user's BTC account, as the server posts it.
        Rows.post(backend, email, "CardFundsNotificationDto", "{\"status\":\"Completed\",\"transaction\":{\"id\":\"t2\",\"card_id\":\"" + card
                + "\",\"date\":\"2024-05-02T10:00:00\",\"amount\":9.5,\"debit_credit\":\"Debit\",\"currency\":\"EUR\","
                + "\"bill_amount\":9.5,\"bill_currency\":\"EUR\",\"fee\":0,\"type\":\"POS\",\"status\":\"Success\","
                + "\"merchant\":{\"name\":\"Corner Shop\"}},\"cashback\":{\"id\":\"b2\",\"account_id\":\""
                + Rows.accountId(backend, email, "BTC") + "\",\"date\":\"2024-05-02T10:00:00\",\"amount\":0.0002,"
                + "\"debit_credit\":\"Credit\"}}");

        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAllTransactions()
                .withArgs(new AllTransactionNotificationsArgs(null, null)).start();
        List<String> payment = BonusAndCardDetailsJobTest.details("Corner Shop");
        // The cryptoback is in the currency of the account it was credited to, not the card's EUR.
        assertTrue(payment.toString(), payment.stream().anyMatch(t -> t.endsWith(" BTC")));
    }
}
