package com.obdavex.realtime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.model.accounts.Account;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * The realtime job: a signed-in session subscribes to its private channel on the realtime server, and the
 * accounts_refresh event that the backend publishes when money comes in makes the app sync its accounts.
 */
public class RealtimeEventsJobTest extends AppTest {

    @Test
    public void moneyComingInShowsInTheAppsAccount() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        // The app keeps its realtime connection while a screen of it is in the foreground.
        AppLauncher.launchRoute();
        assertEquals(0, BigDecimal.ZERO.compareTo(eurBalanceOnceItIs(BigDecimal.ZERO)));
        long deadline = System.currentTimeMillis() + 20_000;
        while (backend.calls().stream().noneMatch(call -> call.endsWith("/pusher/auth"))
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        Thread.sleep(500);

        backend.credit("ada@example.com", "EUR", new BigDecimal("25.00"));

        assertEquals(0, new BigDecimal("25").compareTo(eurBalanceOnceItIs(new BigDecimal("25"))));
    }

    /** The balance of the app's EUR account once it is the one expected, or as it is after 20 seconds. */
    private static BigDecimal eurBalanceOnceItIs(BigDecimal expected) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        BigDecimal shown = null;
        while (System.currentTimeMillis() < deadline && (shown == null || shown.compareTo(expected) != 0)) {
            // The app applies the events on the main thread: it runs while the test waits.
            shadowOf(Looper.getMainLooper()).idle();
            for (Account account : AppLauncher.graph().getAccountsManager().observeAccounts().blockingFirst()) {
                if (account.getCurrency().getCode().equals("EUR") && account.getBalance() != null) {
                    shown = account.getBalance().getAmount();
                }
            }
            Thread.sleep(50);
        }
        return shown;
    }
}
