package com.obdavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.obdavex.presenters.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.List;

/**
 * The start job for a returning user: after signing in through the app's own sign-in, the launcher (splash)
 * routes the signed-in session to the home screen, whose header shows the total of the credited balance and
 * whose accounts list shows the user's accounts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ReturningUserStartTest {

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
    public void aSignedInUserOpensTheHomeScreen() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.graph().getTermsAgreement().agreeToTerms().blockingAwait();
        AppLauncher.graph().getCountryPickerRepository().setCountry("DE", null).blockingAwait();
        backend.credit("ada@example.com", "EUR", new BigDecimal("250.00"));

        Activity home = AppLauncher.launch();

        assertEquals(HomeActivity.class, home.getClass());
        CharSequence total = AppLauncher.graph().balanceAmountFormatter().formatTotal(
                AppLauncher.graph().getTotalBalanceUseCase().totalBalanceStream().blockingFirst().toBalance(), false);
        assertTrue(total.toString(), total.toString().contains("250"));
        RecyclerView accounts = home.findViewById(R.id.accountsRecyclerView);
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline
                && !(AppLauncher.visibleTexts(home).contains(total.toString()) && accounts.getAdapter().getItemCount() == 2)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<String> texts = AppLauncher.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains(total.toString()));
        // The new user's EUR and BTC accounts.
        assertEquals(2, accounts.getAdapter().getItemCount());
    }
}
