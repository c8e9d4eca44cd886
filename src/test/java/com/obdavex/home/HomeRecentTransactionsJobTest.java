/*
 * Drives the app against the test backend: a EUR credit of 250.00 must show on home as a "Funds
 * added" card, and the all-activities action must start the list of all transactions.
 */
package com.obdavex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsActivity;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

/**
 * Home's recent transactions: money credited on the backend shows as a card on home, and the list's
 * "all activities" action opens the list of all transactions.
 */
public class HomeRecentTransactionsJobTest extends AppTest {

    @Test
    public void homeShowsTheRecentTransactionAndOpensAllOfThem() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus("ada@example.com", "Verified");
        backend.credit("ada@example.com", "EUR", new BigDecimal("250.00"));
        // The card appears only after the app loads the transactions, so the loop below keeps
        // running the main looper.
        Activity home = AppLauncher.launch();
        List<String> texts = AppLauncher.visibleTexts(home);
        // Texts are read again every 20 ms for up to ten seconds, and the assert after the loop
        // prints the last texts seen if the card never came.
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline && !texts.contains("Funds added")) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            texts = AppLauncher.visibleTexts(home);
        }
        assertTrue(texts.toString(), texts.contains("Funds added"));

        // The click is checked only by the intent it starts, read back through nextStarted; the
        // list screen itself is not launched.
        home.findViewById(R.id.actionAllActivities).performClick();
        Intent next = AppLauncher.nextStarted();

        assertEquals(AllTransactionsActivity.class.getName(), next.getComponent().getClassName());
    }
}
