package com.obdavex.transfer;

import static com.obdavex.AppLauncher.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.garnodor.wand.recyclerView.account.WandAccountActionBar;
import com.obdavex.model.accounts.Account;
import com.obdavex.presenters.accountDetails.presenter.AccountArgs;

import backend.Backend;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.cryptoTransfer.CryptoTransferActivity;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * Send crypto: from the BTC account's details, its Send action, to an address the app checks for BTC,
 * the amount typed on the keyboard, the amount with its fee confirmed; the account falls by the amount and the fee.
 */
public class SendCryptoJobTest extends AppTest {

    private static final String EMAIL = "ada@example.com";
    private static final String ADDRESS = "bc1qxy2kgdygjrsqtzq2n0yrf2493p83kkfjhx0wlh";

    @Test
    public void sendsBtcToAnAddressWithItsFee() throws Exception {
        Activity activity = confirmation(backend, EMAIL, false);
        String shown = ((TextView) activity.findViewById(R.id.amountTextView)).getText().toString();
        activity.findViewById(R.id.button).performClick();
        waitFor(activity::isFinishing);

        BigDecimal sent = new BigDecimal(shown.replaceAll("[^0-9.]", ""));
        assertEquals(0, sent.compareTo(new BigDecimal("0.05")));
        // The account falls by the amount and the network fee the backend charges on top (0.1%).
        assertEquals(0, new BigDecimal("0.94995").compareTo(backend.balance(EMAIL, "BTC")));
    }


    /**
     * From sign-in to the send's confirmation: the BTC account's details, its Send action, the address, 0.05 BTC;
     * held, the backend holds the user's sends for the mail's confirmation.
     */
    static Activity confirmation(Backend backend, String email, boolean held) throws Exception {
        AppLauncher.signIn(backend, email, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus(email, "Verified");
        backend.credit(email, "BTC", BigDecimal.ONE);
        backend.setSendsConfirmedByEmail(email, held);
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        AppLauncher.graph().getActionsSync().sync().blockingAwait();

        // The BTC account's details, its Send action.
        String btc = null;
        for (Account account : AppLauncher.graph().getAccountsManager().observeAccounts().blockingFirst()) {
            if ("BTC".equals(account.getCurrency().getCode())) btc = account.getId();
        }
        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAccountDetails()
                .withArgs(new AccountArgs(null, btc)).start();
        Activity details = AppLauncher.start(AppLauncher.nextStarted());
        waitFor(() -> find(details.getWindow().getDecorView(), WandAccountActionBar.class) != null);
        ((ViewGroup) find(details.getWindow().getDecorView(), WandAccountActionBar.class)).getChildAt(1).performClick();
        Intent intent = AppLauncher.nextStarted();
        assertEquals(CryptoTransferActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = AppLauncher.start(intent);

        waitFor(() -> activity.findViewById(R.id.etCryptoAddress) != null);
        ((EditText) activity.findViewById(R.id.etCryptoAddress)).setText(ADDRESS);
        idle();
        shadowOf(activity).clickMenuItem(R.id.done);

        waitFor(() -> activity.findViewById(R.id.keyboard) != null && activity.findViewById(R.id.keyboard).isEnabled());
        View keyboard = activity.findViewById(R.id.keyboard);
        // 0.05 BTC: under the amount above which the app asks for two-factor authentication first.
        for (String key : new String[] {"B0", "CTRL_LEFT", "B0", "B5"}) keyboard.findViewWithTag(key).performClick();
        idle();
        shadowOf(activity).clickMenuItem(R.id.done);

        waitFor(() -> activity.findViewById(R.id.button) != null && activity.findViewById(R.id.button).isShown());
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            idle();
            Thread.sleep(20);
        }
    }
}
