/*
 * Makes an exchange through the app's exchange API and checks its details screen. A verified user
 * gets 100 EUR, and the accounts are synced and read to find the EUR and BTC account ids. Then 40
 * EUR is exchanged into BTC. The test opens all transactions, taps the "Exchange" row, waits for
 * "€40" and checks the credited BTC shown against the backend's balance.
 */
package com.obdavex.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.exchange.data.ExchangeModule;
import com.obdavex.model.accounts.Account;
import com.obdavex.model.currency.Currency;
import com.obdavex.presenters.notifications.details.view.NotificationDetailsActivity;
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs;
import com.obdavex.services.exchange.api.model.ExchangeRequestApiModel;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

/**
 * An exchange done shows in the list of all transactions, and tapping it opens its details: what it was, the amount
 * debited and the amount credited.
 */
public class ExchangeDetailsJobTest extends AppTest {

    private static final String EMAIL = "eve@example.com";

    @Test
    public void anExchangeDoneShowsItsDetails() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(EMAIL, "Verified");
        backend.credit(EMAIL, "EUR", new BigDecimal("100"));
        // The sync completes before the accounts are read, so the first emission below holds the
        // synced accounts.
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        List<Account> accounts = AppLauncher.graph().getAccountsManager().observeAccounts().blockingFirst();
        // The exchange as the exchange screen submits it: 40 EUR into the BTC account at the ticker's price.
        new ExchangeModule().provideExchangeApi(AppLauncher.graph().getRetrofit()).exchange(new ExchangeRequestApiModel(
                "BTC/EUR:Exchange", id(accounts, Currency.BTC.INSTANCE), null, id(accounts, Currency.EUR.INSTANCE),
                new BigDecimal("40"), null, false)).blockingAwait();

        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAllTransactions()
                .withArgs(new AllTransactionNotificationsArgs(null, null)).start();
        Activity list = AppLauncher.start(AppLauncher.nextStarted());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Rows.waitFor(() -> Rows.row(rows, "Exchange") != null);

        Rows.row(rows, "Exchange").performClick();
        Intent intent = AppLauncher.nextStarted();
        assertEquals(NotificationDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity details = AppLauncher.start(intent);

        // "€40" is the debited side; waiting for it means the details have loaded before the texts
        // are read.
        Rows.waitFor(() -> AppLauncher.visibleTexts(details).contains("€40"));
        List<String> texts = AppLauncher.visibleTexts(details);
        assertTrue(texts.toString(), texts.contains("Exchange"));
        // The credited side, at the price the exchange was done at (shown to the app's BTC precision).
        BigDecimal credited = backend.balance(EMAIL, "BTC");
        // A shown BTC amount passes when it lies within one unit of its own last digit. Shown
        // 0.00123456 has scale 8; a balance of 0.001234567 differs by 0.000000007, which is under
        // 0.00000001, so it passes. signum rules out a zero credit.
        assertTrue(texts + " " + credited, credited.signum() > 0 && texts.stream().filter(t -> t.endsWith(" BTC"))
                .map(t -> new BigDecimal(t.replace(" BTC", ""))).anyMatch(shown -> credited.subtract(shown).abs()
                        .compareTo(BigDecimal.ONE.movePointLeft(shown.scale())) < 0));
    }

    /**
     * Takes the first account in that currency; get throws NoSuchElementException when there is
     * none.
     */
    private static String id(List<Account> accounts, Currency currency) {
        return accounts.stream().filter(a -> a.getCurrency().equals(currency)).findFirst().get().getId();
    }
}
