package com.obdavex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import backend.Backend;

import com.obdavex.App;
import com.obdavex.AppLauncher;
import com.obdavex.R;
import com.obdavex.presenters.accounts.allList.view.AllAccountsActivity;
import com.obdavex.presenters.accounts.allList.view.AllAccountsScreen;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * All accounts: the accounts button of the home's accounts list opens the screen of all the user's accounts,
 * its list bound to its presenter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AllAccountsJobTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppLauncher.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void theAccountsButtonOpensAllAccounts() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.graph().getTermsAgreement().agreeToTerms().blockingAwait();
        AppLauncher.graph().getCountryPickerRepository().setCountry("DE", null).blockingAwait();
        FragmentActivity home = (FragmentActivity) AppLauncher.launch();

        home.findViewById(R.id.btnAccounts).performClick();
        Intent next = AppLauncher.nextStarted();

        assertEquals(AllAccountsActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity all = (FragmentActivity) AppLauncher.start(next);
        AllAccountsScreen screen = (AllAccountsScreen) all.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        assertNotNull(screen.getPresenter());
        assertNotNull(screen.requireView().findViewById(R.id.rvAccounts));
    }
}
