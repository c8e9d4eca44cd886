package com.obdavex.transfer;

import static com.obdavex.transfer.BankTransferOutJobTest.click;
import static com.obdavex.transfer.BankTransferOutJobTest.waitFor;
import static com.obdavex.transfer.CopyCryptoAddressJobTest.btc;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.model.accounts.CryptoAccount;
import com.obdavex.presenters.accountDetails.presenter.AccountArgs;
import com.obdavex.presenters.transfer.in.TransferInActivity;

import java.util.Arrays;

import org.junit.Test;

/**
 * A crypto account the operators have moved to a new deposit address: its transfer-in details (from the details'
 * "QR code") show the new address, and "Show the old address format" switches them to the old one, which still
 * receives.
 */
public class CryptoAddressSwitchJobTest extends AppTest {

    private static final String EMAIL = "ada@example.com";

    @Test
    public void theTransferInSwitchesToTheOldAddress() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus(EMAIL, "Verified");
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        AppLauncher.graph().getActionsSync().sync().blockingAwait();
        // The app's own call gives the account its address. The activation use case would also start a refresh of
        // this one account that nothing waits for: read before the move below, it could be stored after it and put
        // back the account without its old address. The syncs of all accounts queue, so the one after the move reads
        // the moved account.
        AppLauncher.graph().getCryptoAccountRepository().activateAddress(btc(a -> true).getId()).blockingAwait();
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        String old = btc(CryptoAccount::hasAddress).getAddress().getAddress();
        backend.changeAddress(EMAIL, "BTC");
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        String current = btc(a -> a.getAltAddress() != null).getAddress().getAddress();

        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAccountDetails()
                .withArgs(new AccountArgs(null, btc(a -> true).getId())).start();
        Activity details = AppLauncher.start(AppLauncher.nextStarted());
        // "QR code" opens the account the screen has shown (its title), which comes on a stream of its own.
        waitFor(() -> AppLauncher.visibleTexts(details).containsAll(Arrays.asList("Bitcoin", "QR code")));
        click(details, "QR code");
        Intent next = AppLauncher.nextStarted();
        assertEquals(TransferInActivity.class.getName(), next.getComponent().getClassName());
        Activity in = AppLauncher.start(next);
        waitFor(() -> AppLauncher.visibleTexts(in).stream().anyMatch(t -> t.contains(current)));

        click(in, "Show the old address format");
        waitFor(() -> AppLauncher.visibleTexts(in).stream().anyMatch(t -> t.contains(old))
                && AppLauncher.visibleTexts(in).stream().noneMatch(t -> t.contains(current)));
    }
}
