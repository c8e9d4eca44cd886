package com.obdavex.home;

import static com.obdavex.home.AccountCardButtonJobTest.eurAccountDetails;
import static com.obdavex.home.AccountCardButtonJobTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.presenters.webPages.WebViewActivity;

import org.junit.Test;

/**
 * An account the operators suspended for fraud: its details show the warning and, instead of the account's actions,
 * "Contact support", which opens the help centre's contact form.
 */
public class SuspendedAccountContactSupportJobTest extends AppTest {

    @Test
    public void aSuspendedAccountsContactSupportOpensSupport() throws Exception {
        HomeLinks.verifiedUser(backend, "ada@example.com");
        backend.suspendAccount("ada@example.com", "EUR", "Fraud");
        Activity details = eurAccountDetails();
        waitFor(() -> AppLauncher.visibleTexts(details).contains("This account is blocked because of suspicious activity."));

        ReferralJobTest.clickable(details, "Contact support").performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
    }
}
