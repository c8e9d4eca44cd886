/*
 * Drives the app against the shared AppTest backend. It signs in a verified user who already has a
 * €5 top-up, opens the all-transactions list through the app's jumper, and waits for the first
 * row. Once the app has authorised its realtime channel, a second credit made only on the backend
 * must reach the open list. Every wait goes through Rows.waitFor, which idles the main looper
 * between checks, so each check also lets the UI bind new data.
 */
package com.obdavex.notifications;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs;
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsActivity;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * A transaction made while the list of all transactions shows: the backend's realtime transactions_refresh event
 * makes the app sync its notifications, and the new top-up joins the open list.
 */
public class RealtimeTransactionJobTest extends AppTest {

    private static final String EMAIL = "ada@example.com";

    @Test
    public void aNewTopUpJoinsTheOpenList() throws Exception {
        // The list needs a signed-in user past the terms and country steps, verified, with one
        // transaction.
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(EMAIL, "Verified");
        backend.credit(EMAIL, "EUR", new BigDecimal("5"));

        // Null arguments open the unfiltered list of all transactions.
        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAllTransactions()
                .withArgs(new AllTransactionNotificationsArgs(null, null)).start();
        Intent intent = AppLauncher.nextStarted();
        assertEquals(AllTransactionsActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = AppLauncher.start(intent);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Rows.waitFor(() -> Rows.texts(list).contains("€5"));
        // The channel's auth call shows the app has subscribed; a credit made before that would
        // send its event to no one.
        Rows.waitFor(() -> backend.calls().stream().anyMatch(call -> call.endsWith("/pusher/auth")));
        // A short pause after the auth call before the event is triggered.
        Thread.sleep(500);

        // This credit's only path to the screen is the refresh event.
        backend.credit(EMAIL, "EUR", new BigDecimal("7"));

        Rows.waitFor(() -> Rows.texts(list).contains("€7"));
    }
}
