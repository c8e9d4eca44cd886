package com.obdavex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.ViewIds;
import com.obdavex.model.currency.Currency;
import com.obdavex.presenters.accountDetails.presenter.AccountArgs;

import org.junit.Test;

/**
 * Activating a crypto account: a BTC account with no deposit address shows "Activate" in its details; the
 * button has the backend give it an address, after which the button goes and the address actions show.
 */
public class ActivateCryptoAccountJobTest extends AppTest {

    @Test
    public void theActivateButtonGivesTheAccountItsAddress() throws Exception {
        HomeLinks.verifiedUser(backend, "ada@example.com");
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        AppLauncher.graph().getActionsSync().sync().blockingAwait();
        String btc = HomeLinks.accountId(Currency.BTC.INSTANCE);

        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAccountDetails()
                .withArgs(new AccountArgs(null, btc)).start();
        Activity details = AppLauncher.start(AppLauncher.nextStarted());
        Button activate = details.findViewById(ViewIds.btnActivate);
        waitFor(() -> activate.getVisibility() == View.VISIBLE);
        // The link's arguments hold only the account's id; the button names the account all the same.
        assertEquals("Activate Bitcoin", activate.getText().toString());

        activate.performClick();
        waitFor(() -> activate.getVisibility() != View.VISIBLE);
        assertTrue(backend.calls().stream().anyMatch(line -> line.contains("accounts/" + btc + "/address")));
        waitFor(() -> AppLauncher.visibleTexts(details).contains("QR code"));
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
