package com.obdavex.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.garnodor.wand.recyclerView.WandTwoRowDetailsCell;
import com.mobile.core.common.BaseArgs;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.model.accounts.Account;
import com.obdavex.model.accounts.CryptoAccount;
import com.obdavex.model.currency.Currency;
import com.obdavex.presenters.accountDetails.presenter.AccountArgs;
import com.obdavex.presenters.qrCode.args.ViewQRCodeArgs;
import com.obdavex.presenters.qrCode.display.view.ViewQRCodeActivity;
import com.obdavex.presenters.transfer.in.TransferInActivity;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * Receive: the BTC account's deposit address, activated at the backend: its details' "QR code" action opens the
 * account's transfer-in details, whose address action opens the QR code screen with the address's payment link;
 * the code is drawn.
 */
public class ViewQrCodeJobTest extends AppTest {

    private static final String EMAIL = "ada@example.com";

    @Test
    public void showsTheAccountsAddressAndItsQrCode() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus(EMAIL, "Verified");
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        AppLauncher.graph().getActionsSync().sync().blockingAwait();
        Account btc = account(Currency.BTC.INSTANCE);
        AppLauncher.graph().getCryptoAccountActivation().activate(btc).blockingAwait();
        String address = address(btc.getId());

        // The account's details, its "QR code" action: the account's transfer-in details with the address, whose
        // action shows it as a code.
        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAccountDetails()
                .withArgs(new AccountArgs(null, btc.getId())).start();
        Activity details = AppLauncher.start(AppLauncher.nextStarted());
        // "QR code" opens the account the screen has shown (its title), which comes on a stream of its own.
        waitFor(() -> AppLauncher.visibleTexts(details).containsAll(Arrays.asList("Bitcoin", "QR code")));
        click(find(details.getWindow().getDecorView(), "QR code"));
        Intent transferIn = AppLauncher.nextStarted();
        assertEquals(TransferInActivity.class.getName(), transferIn.getComponent().getClassName());
        Activity in = AppLauncher.start(transferIn);
        waitFor(() -> find(in.getWindow().getDecorView(), address) != null);
        View cell = find(in.getWindow().getDecorView(), address);
        while (!(cell instanceof WandTwoRowDetailsCell)) cell = (View) cell.getParent();
        clickable((ViewGroup) cell).performClick();
        Intent intent = AppLauncher.nextStarted();
        assertEquals(ViewQRCodeActivity.class.getName(), intent.getComponent().getClassName());
        // The code's data is the address's payment link.
        assertTrue(((ViewQRCodeArgs) BaseArgs.fromIntent(intent)).getData().contains(address));
        Activity activity = AppLauncher.start(intent);

        ImageView code = activity.findViewById(R.id.imgQrCode);
        waitFor(() -> code.getDrawable() != null || activity.isFinishing());
        // A code that can't be drawn closes the screen.
        assertFalse(activity.isFinishing());
        assertTrue(String.valueOf(activity.getTitle()).contains("BTC"));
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

    private static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view under the group that takes clicks: the cell's action. */
    private static View clickable(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.hasOnClickListeners()) return child;
            if (child instanceof ViewGroup && clickable((ViewGroup) child) != null) return clickable((ViewGroup) child);
        }
        return null;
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
