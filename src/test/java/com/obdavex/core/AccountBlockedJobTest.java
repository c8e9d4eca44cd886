package com.obdavex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.user.accountBlocked.AccountBlockedActivity;

import org.junit.Test;

/**
 * An account the operators blocked: the backend answers the session's calls with the blocked state, the
 * service-state handler opens the account-blocked screen, and back ends the session for the login.
 */
public class AccountBlockedJobTest extends AppTest {

    @Test
    public void aBlockedAccountShowsItsScreenWhoseBackEndsTheSession() throws Exception {
        AppLauncher.signIn(backend, "joan@example.org", "Clarke-1917");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus("joan@example.org", "Verified");
        backend.blockAccount("joan@example.org");

        Activity blocked = AppLauncher.launch();
        assertEquals(AccountBlockedActivity.class, blocked.getClass());
        assertTrue(AppLauncher.visibleTexts(blocked).contains(blocked.getString(R.string.auth_recovery_account_blocked_title)));

        blocked.onBackPressed();
        Intent next = AppLauncher.nextStarted();
        assertFalse(AppLauncher.graph().accountSettings().isSessionActive());
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("LoginActivity"));
    }
}
