/*
 * Checks, through the shared HomeLinks helpers, that an exchange link sent through home's redirect
 * starts the exchange screen with both account ids set, from BTC and to EUR.
 */
package com.obdavex.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.mobile.core.common.BaseArgs;
import com.obdavex.AppTest;
import com.obdavex.model.currency.Currency;
import com.obdavex.presenters.exchange.presenter.ExchangeArgs;
import com.obdavex.presenters.exchange.view.ExchangeActivity;

import org.junit.Test;

/** The exchange link opens home, whose redirect opens the exchange from the link's account into the other's. */
public class HomeExchangeRedirectJobTest extends AppTest {

    @Test
    public void theExchangeLinkOpensTheExchangeBetweenItsAccounts() throws Exception {
        // The user must be verified, because otherwise home would open the verification flow and
        // the redirect would not be reached.
        HomeLinks.verifiedUser(backend, "ada@example.com");

        Intent next = HomeLinks.redirectOf("exampleapp://open?action=exchange&from=BTC&to=EUR");
        assertEquals(ExchangeActivity.class.getName(), next.getComponent().getClassName());
        ExchangeArgs args = (ExchangeArgs) BaseArgs.fromIntent(next);
        // The expected ids are read back from the accounts the app stored, so the test holds
        // whatever ids the backend gives.
        assertEquals(HomeLinks.accountId(Currency.BTC.INSTANCE), args.getFromAccountId());
        assertEquals(HomeLinks.accountId(Currency.EUR.INSTANCE), args.getToAccountId());
    }
}
