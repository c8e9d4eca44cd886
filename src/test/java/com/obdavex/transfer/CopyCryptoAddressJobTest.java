package com.obdavex.transfer;

import static com.obdavex.AppLauncher.clickableParent;
import static com.obdavex.AppLauncher.textView;
import static com.obdavex.transfer.BankTransferOutJobTest.click;
import static com.obdavex.transfer.BankTransferOutJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.res.ViewClickBinder;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.model.accounts.Account;
import com.obdavex.model.accounts.CryptoAccount;
import com.obdavex.model.currency.Currency;
import com.obdavex.presenters.accountDetails.presenter.AccountArgs;
import com.obdavex.presenters.accountDetails.presenter.AccountDetailsPresenter;
import com.obdavex.presenters.accountDetails.view.AccountDetailsHeaderFragment;
import com.obdavex.presenters.common.accounts.AccountViewModel;
import com.obdavex.presenters.copycryptoaddress.dialog.CopyCryptoAddressDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * Copy address, from the BTC account's details: with one deposit address the action copies it at once; once the
 * operators have moved the account to a new address, the action opens the copy-address sheet, whose "Copy old
 * address" copies the old one (it still receives).
 */
public class CopyCryptoAddressJobTest extends AppTest {

    private static final String EMAIL = "ada@example.com";

    @Test
    public void copiesTheAddressAndOffersTheOldOneOnceItChanged() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus(EMAIL, "Verified");
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        AppLauncher.graph().getActionsSync().sync().blockingAwait();
        CryptoAccount btc = btc(a -> true);
        AppLauncher.graph().getCryptoAccountActivation().activate(btc).blockingAwait();
        String address = btc(CryptoAccount::hasAddress).getAddress().getAddress();

        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAccountDetails()
                .withArgs(new AccountArgs(null, btc.getId())).start();
        Activity details = AppLauncher.start(AppLauncher.nextStarted());
        // "Copy address" copies the account the screen has shown (its title), which comes on a stream of its own.
        waitFor(() -> AppLauncher.visibleTexts(details).containsAll(Arrays.asList("Bitcoin", "Copy address")));
        click(details, "Copy address");
        waitFor(() -> address.equals(clipboard()));

        backend.changeAddress(EMAIL, "BTC");
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        CryptoAccount moved = btc(a -> a.getAltAddress() != null);
        // The screen takes the moved account on a stream of its own, and its buttons ignore a tap within 500 ms.
        waitFor(() -> shown((FragmentActivity) details) != null && shown((FragmentActivity) details).getAltAddress() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewClickBinder.clickDebounceInterval()));
        click(details, "Copy address");
        CopyCryptoAddressDialog[] sheet = new CopyCryptoAddressDialog[1];
        waitFor(() -> (sheet[0] = sheetIn((FragmentActivity) details)) != null && sheet[0].getDialog() != null
                && textView(sheet[0].getDialog().getWindow().getDecorView(), "Copy new address") != null);
        clickableParent(textView(sheet[0].getDialog().getWindow().getDecorView(), "Copy old address")).performClick();
        waitFor(() -> address.equals(clipboard()) && !moved.getAddress().getAddress().equals(address));
        assertEquals(address, moved.getAltAddress().getAddress());
    }

    private static String clipboard() {
        ClipboardManager manager = (ClipboardManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        return manager.hasPrimaryClip() ? String.valueOf(manager.getPrimaryClip().getItemAt(0).getText()) : null;
    }

    /** The account that the details screen's header has taken, if any yet. */
    private static CryptoAccount shown(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AccountDetailsHeaderFragment) {
                AccountViewModel model = ((AccountDetailsPresenter) ((AccountDetailsHeaderFragment) fragment).getPresenter()).getViewModel();
                return model == null ? null : model.getCryptoAccount();
            }
        }
        return null;
    }

    private static CopyCryptoAddressDialog sheetIn(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            Fragment sheet = fragment.getChildFragmentManager().findFragmentByTag("copy-address-dialog");
            if (sheet instanceof CopyCryptoAddressDialog) return (CopyCryptoAddressDialog) sheet;
        }
        return null;
    }

    /** The user's BTC account as the app has stored it, once it is as the test waits for. */
    static CryptoAccount btc(java.util.function.Predicate<CryptoAccount> ready) throws InterruptedException {
        AtomicReference<CryptoAccount> account = new AtomicReference<>();
        io.reactivex.disposables.Disposable watch = AppLauncher.graph().getAccountsManager().observeAccounts()
                .subscribe(accounts -> {
                    for (Account a : accounts) {
                        if (a instanceof CryptoAccount && a.getCurrency().equals(Currency.BTC.INSTANCE)
                                && ready.test((CryptoAccount) a)) {
                            account.set((CryptoAccount) a);
                        }
                    }
                });
        waitFor(() -> account.get() != null);
        watch.dispose();
        return account.get();
    }
}
