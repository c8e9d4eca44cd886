package com.obdavex.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.notifications.details.view.NotificationDetailsActivity;
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs;

import java.math.BigDecimal;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;

/**
 * A transaction's details: tapping a top-up in the list of all transactions opens its details screen, which shows
 * what it was and its amount; a crypto top-up and an affiliate bonus open their own kinds of details the same way.
 */
public class NotificationDetailsJobTest extends AppTest {

    private static final String EMAIL = "ada@example.com";

    @Test
    public void tappingATopUpShowsItsDetails() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(EMAIL, "Verified");
        backend.credit(EMAIL, "EUR", new BigDecimal("12"));
        backend.credit(EMAIL, "BTC", new BigDecimal("0.5"));
        // The affiliate programme's payout, which nothing in the backend replacement makes: the server posts it.
        Rows.post(backend, EMAIL, "AffiliateBonusNotificationDto", "{\"status\":\"Completed\",\"credit_amount\":0.002,"
                + "\"credit_account_id\":\"" + Rows.accountId(backend, EMAIL, "BTC") + "\"}");

        List<String> texts = details(t -> t.equals("€12"), t -> t.equals("€12"));
        assertTrue(texts.toString(), texts.contains("Funds added"));
        // A top-up is a credit: no row gives it the title of a payment.
        assertFalse(texts.toString(), texts.contains("Payment"));

        List<String> crypto = details(t -> btc(t, "0.5"), t -> btc(t, "0.5"));
        assertTrue(crypto.toString(), crypto.contains("Funds added"));

        List<String> bonus = details("Affiliate bonus"::equals, t -> btc(t, "0.002"));
        assertTrue(bonus.toString(), bonus.contains("Affiliate bonus"));
    }

    /** The texts of the details screen that the row of all transactions showing such a text opens, once it shows the other. */
    private static List<String> details(Predicate<String> row, Predicate<String> shows) throws Exception {
        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAllTransactions()
                .withArgs(new AllTransactionNotificationsArgs(null, null)).start();
        Activity list = AppLauncher.start(AppLauncher.nextStarted());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Rows.waitFor(() -> Rows.row(rows, row) != null);

        Rows.row(rows, row).performClick();
        Intent intent = AppLauncher.nextStarted();
        assertEquals(NotificationDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity details = AppLauncher.start(intent);
        Rows.waitFor(() -> AppLauncher.visibleTexts(details).stream().anyMatch(shows));
        List<String> texts = AppLauncher.visibleTexts(details);
        // The rows below the screen's fold too.
        texts.addAll(Rows.texts(details.findViewById(R.id.rvNotificationDetailsList)));
        return texts;
    }

    /** Whether the text shows that amount of bitcoin. */
    private static boolean btc(String text, String amount) {
        return text.endsWith(" BTC") && new BigDecimal(text.replaceAll("[^0-9.]", "")).compareTo(new BigDecimal(amount)) == 0;
    }
}
