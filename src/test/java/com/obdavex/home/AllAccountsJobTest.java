/*
 * Signs in, accepts the terms with country DE, marks the user verified and launches home. It then
 * clicks btnAccounts, checks that the started intent targets AllAccountsActivity, starts it, and
 * reads the fragment hosted in fragment_content.
 */
package com.obdavex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.accounts.allList.view.AllAccountsActivity;
import com.obdavex.presenters.accounts.allList.view.AllAccountsScreen;

import org.junit.Test;

/**
 * All accounts: the accounts button of the home's accounts list opens the screen of all the user's accounts,
 * its list bound to its presenter.
 */
public class AllAccountsJobTest extends AppTest {

    @Test
    public void theAccountsButtonOpensAllAccounts() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus("ada@example.com", "Verified");
        // The cast to FragmentActivity is what gives access to getSupportFragmentManager below.
        FragmentActivity home = (FragmentActivity) AppLauncher.launch();

        home.findViewById(R.id.btnAccounts).performClick();
        Intent next = AppLauncher.nextStarted();

        assertEquals(AllAccountsActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity all = (FragmentActivity) AppLauncher.start(next);
        // Nothing idles the looper here, so the fragment, its presenter and its list view must
        // exist as soon as the activity is started. A missing fragment would be null and would
        // fail at the next line.
        AllAccountsScreen screen = (AllAccountsScreen) all.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        assertNotNull(screen.getPresenter());
        assertNotNull(screen.requireView().findViewById(R.id.rvAccounts));
    }
}
