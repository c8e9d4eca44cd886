package com.obdavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.obdavex.presenters.home.HomeActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

/**
 * The start job for a returning user: after signing in through the app's own sign-in, the launcher (splash)
 * routes the signed-in session to the home screen, whose header shows the total of the credited balance and
 * whose accounts list shows the user's accounts.
 */
public class ReturningUserStartTest extends AppTest {

    @Test
    public void aSignedInUserOpensTheHomeScreen() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus("ada@example.com", "Verified");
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
