/*
 * Asks HomeLinks for the intent that home's redirect starts for an add-funds link in EUR, and
 * checks that it targets AccountDetailsActivity with the arguments of the user's EUR account.
 */
package com.obdavex.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.mobile.core.common.BaseArgs;
import com.obdavex.AppTest;
import com.obdavex.model.currency.Currency;
import com.obdavex.presenters.accountDetails.presenter.AccountArgs;
import com.obdavex.presenters.accountDetails.view.AccountDetailsActivity;

import org.junit.Test;

/** The add-funds link opens home, whose redirect shows the link's account: its details, with its top-up. */
public class HomeAddFundsRedirectJobTest extends AppTest {

    @Test
    public void theAddFundsLinkShowsTheAccountOfItsCurrency() throws Exception {
        HomeLinks.verifiedUser(backend, "ada@example.com");

        Intent next = HomeLinks.redirectOf("exampleapp://open?action=add-funds&currency=EUR");
        assertEquals(AccountDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The id is compared with HomeLinks.accountId for EUR, so the redirect must have picked
        // the account matching the link's currency.
        assertEquals(HomeLinks.accountId(Currency.EUR.INSTANCE), ((AccountArgs) BaseArgs.fromIntent(next)).getAccountId());
    }
}
