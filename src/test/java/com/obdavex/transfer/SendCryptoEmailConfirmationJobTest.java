package com.obdavex.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.garnodor.wand.recyclerView.account.WandAccountActionBar;
import com.obdavex.model.accounts.Account;
import com.obdavex.presenters.accountDetails.presenter.AccountArgs;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.ViewIds;
import com.obdavex.presenters.cryptoTransfer.CryptoTransferActivity;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * A crypto send that the backend holds until the user confirms it from the mail: after the confirmation the flow
 * shows the e-mail confirmation with the user's address, the balance stays, and its button opens the help centre.
 */
public class SendCryptoEmailConfirmationJobTest extends AppTest {

    private static final String EMAIL = "held.send@example.com";
    private static final String ADDRESS = "bc1qxy2kgdygjrsqtzq2n0yrf2493p83kkfjhx0wlh";

    @Test
    public void aSendTheBackendHoldsAsksForTheMailsConfirmation() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus(EMAIL, "Verified");
        backend.credit(EMAIL, "BTC", BigDecimal.ONE);
        backend.setSendsConfirmedByEmail(EMAIL, true);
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
        activity.findViewById(R.id.button).performClick();

        // The flow moves on to the e-mail confirmation with the user's address; nothing has left the account.
        waitFor(() -> AppLauncher.visibleTexts(activity).toString().contains(EMAIL));
        assertEquals(0, BigDecimal.ONE.compareTo(backend.balance(EMAIL, "BTC")));
        // Its button leads to the help centre.
        activity.findViewById(ViewIds.btnAction).performClick();
        idle();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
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
