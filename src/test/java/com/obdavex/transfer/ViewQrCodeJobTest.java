package com.obdavex.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.model.accounts.Account;
import com.obdavex.model.accounts.CryptoAccount;
import com.obdavex.model.currency.Currency;
import com.obdavex.presenters.qrCode.args.ViewQRCodeArgs;
import com.obdavex.presenters.qrCode.display.view.ViewQRCodeActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * Receive: the BTC account's deposit address, activated at the backend, opens in the QR code screen as the
 * transfer-in details hand it over (title, the address under the code, the address as the code's data); the
 * code is drawn and the address shows.
 */
public class ViewQrCodeJobTest extends AppTest {

    private static final String EMAIL = "ada@example.com";

    @Test
    public void showsTheAccountsAddressAndItsQrCode() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus(EMAIL, "Verified");
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        Account btc = account(Currency.BTC.INSTANCE);
        AppLauncher.graph().getCryptoAccountActivation().activate(btc).blockingAwait();
        String address = address(btc.getId());

        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toViewQrCode()
                .withArgs(new ViewQRCodeArgs("BTC", address, address)).start();
        Intent intent = AppLauncher.nextStarted();
        assertEquals(ViewQRCodeActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = AppLauncher.start(intent);

        ImageView code = activity.findViewById(R.id.imgQrCode);
        waitFor(() -> code.getDrawable() != null || activity.isFinishing());
        // A code that can't be drawn closes the screen.
        assertFalse(activity.isFinishing());
        assertTrue(AppLauncher.visibleTexts(activity).contains(address));
        assertEquals("BTC", String.valueOf(activity.getTitle()));
    }

    /** The user's account in that currency, once the app has stored the accounts. */
    private static Account account(Currency currency) throws InterruptedException {
        AtomicReference<Account> account = new AtomicReference<>();
        io.reactivex.disposables.Disposable watch = AppLauncher.graph().getAccountsManager().observeAccounts()
                .subscribe(accounts -> accounts.stream().filter(a -> a.getCurrency().equals(currency))
                        .findFirst().ifPresent(account::set));
        waitFor(() -> account.get() != null);
        watch.dispose();
        return account.get();
    }

    /** The account's deposit address, once the app has stored it. */
    private static String address(String accountId) throws InterruptedException {
        AtomicReference<String> address = new AtomicReference<>();
        io.reactivex.disposables.Disposable watch = AppLauncher.graph().getAccountsManager().observeAccount(accountId)
                .subscribe(a -> {
                    if (a instanceof CryptoAccount && ((CryptoAccount) a).hasAddress()) {
                        address.set(((CryptoAccount) a).getAddress().getAddress());
                    }
                });
        waitFor(() -> address.get() != null);
        watch.dispose();
        return address.get();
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
