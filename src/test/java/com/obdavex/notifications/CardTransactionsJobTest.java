/*
 * Opens a card's screen through the home activity's jumper, waits for a view reading
 * "Transactions", taps it and checks that the all-transactions screen opens for that card. The
 * account gets a 37.25 EUR top-up, and the card gets a 9.50 payment posted as the server would
 * send it. The list must show the payment's merchant and no row with the top-up's amount.
 */
package com.obdavex.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.presenters.cards.cardInfo.presenter.CardInfoArgs;
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsActivity;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.junit.Test;

/**
 * A card's transactions: the card's screen's "Transactions" opens the list of transactions for that card alone, its
 * payment shown and the account's own top-up left out.
 */
public class CardTransactionsJobTest extends AppTest {

    private static final String EMAIL = "ada@example.com";

    @Test
    public void theCardsTransactionsListItsPaymentsOnly() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(EMAIL, "Verified");
        // No other setup value contains 37.25, so finding it in any row text can only mean the
        // top-up appears.
        backend.credit(EMAIL, "EUR", new BigDecimal("37.25"));
        String card = backend.issueCard(EMAIL, "EUR", true);
        Rows.post(backend, EMAIL, "CardFundsNotificationDto", "{\"status\":\"Completed\",\"transaction\":{\"id\":\"t1\",\"card_id\":\"" + card
                + "\",\"date\":\"2024-05-02T10:00:00\",\"amount\":9.5,\"debit_credit\":\"Debit\",\"currency\":\"EUR\","
                + "\"bill_amount\":9.5,\"bill_currency\":\"EUR\",\"fee\":0,\"type\":\"POS\",\"status\":\"Success\","
                + "\"merchant\":{\"name\":\"Corner Cafe\"}}}");
        // Launched to get a BaseActivity whose jumper opens the card screen.
        BaseActivity home = (BaseActivity) AppLauncher.launch();

        home.jumper.toCardInfo().withArgs(new CardInfoArgs(null, card)).start();
        Activity cardScreen = AppLauncher.start(AppLauncher.nextStarted());
        ArrayList<View> found = new ArrayList<>();
        // Polls up to 200 times, idling the main looper and sleeping 50 ms each time, about ten
        // seconds of wall time. findViewsWithText matches case-insensitive substrings, so the
        // first view found in tree order is the one tapped; if none shows, the get below throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 200 && found.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            cardScreen.getWindow().getDecorView().findViewsWithText(found, "Transactions", View.FIND_VIEWS_WITH_TEXT);
        }
        found.get(0).performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(AllTransactionsActivity.class.getName(), next.getComponent().getClassName());

        Activity list = AppLauncher.start(next);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Rows.waitFor(() -> Rows.row(rows, "Corner Cafe") != null);
        // Runs after the payment row showed, so the list has loaded before the top-up's absence is
        // judged.
        assertFalse(Rows.texts(rows).toString(), Rows.texts(rows).stream().anyMatch(t -> t.contains("37.25")));
    }
}
