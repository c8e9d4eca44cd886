package com.obdavex.notifications;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

/**
 * The referral-bonus and card-funds details: a referral bonus paid out opens from all bonuses with its title, amount
 * and caption; a card payment at a merchant opens from all transactions with the merchant, the amount billed and the card.
 */
public class BonusAndCardDetailsJobTest extends AppTest {

    private static final String EMAIL = "cid@example.com";

    @Test
    public void bonusAndCardPaymentShowTheirDetails() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(EMAIL, "Verified");
        backend.payReferralBonus(EMAIL, new BigDecimal("0.0015"));
        String card = backend.issueCard(EMAIL, "EUR", true);
        // The card processor's payment, which nothing in the backend replacement makes: the server posts it as a
        // CardFundsNotificationDto.
        Rows.post(backend, EMAIL, "CardFundsNotificationDto", "{\"status\":\"Completed\",\"transaction\":{\"id\":\"t1\",\"card_id\":\"" + card
                + "\",\"date\":\"2024-05-02T10:00:00\",\"amount\":9.5,\"debit_credit\":\"Debit\",\"currency\":\"EUR\","
                + "\"bill_amount\":9.5,\"bill_currency\":\"EUR\",\"fee\":0,\"type\":\"POS\",\"status\":\"Success\","
                + "\"merchant\":{\"name\":\"Corner Cafe\"}}}");

        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAllBonuses()
                .withArgs(new AllTransactionNotificationsArgs(null, null)).start();
        List<String> bonus = details("Referrer bonus");
        assertTrue(bonus.toString(), bonus.contains("Your bonus for inviting a friend who joined"));

        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAllTransactions()
                .withArgs(new AllTransactionNotificationsArgs(null, null)).start();
        List<String> payment = details("Corner Cafe");
        assertTrue(payment.toString(), payment.contains("€9.50"));
        // The card it was paid with, as the backend issued it.
        assertTrue(payment.toString(), payment.stream().anyMatch(t -> t.startsWith("EUR card")));
    }

    /** The texts of the details screen that the list's row showing that title opens. */
    static List<String> details(String title) throws Exception {
        Activity list = AppLauncher.start(AppLauncher.nextStarted());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Rows.waitFor(() -> Rows.row(rows, title) != null);
        Rows.row(rows, title).performClick();
        Activity details = AppLauncher.start(AppLauncher.nextStarted());
        Rows.waitFor(() -> AppLauncher.visibleTexts(details).size() > 2 && AppLauncher.visibleTexts(details).contains(title));
        return AppLauncher.visibleTexts(details);
    }
}
