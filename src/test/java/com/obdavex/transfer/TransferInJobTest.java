/*
 * Runs the receive-money flow for a EUR account, from sign-in to sharing its bank details. The
 * backend user is verified and the accounts and actions are synced, then eurAccount waits until
 * the app has stored the EUR account with its SEPA details. The test opens that account's details,
 * taps "Bank details", and checks that the transfer-in screen starts. It then picks the local type
 * and checks that the IBAN and BIC match the stored account. Share must start a chooser that
 * carries both. The click, find and waitFor helpers walk the view tree and pump the main looper.
 */
package com.obdavex.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.model.accounts.Account;
import com.obdavex.model.accounts.FiatAccount;
import com.obdavex.presenters.accountDetails.presenter.AccountArgs;
import com.obdavex.presenters.transfer.in.TransferInActivity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * Transfer-in details: the EUR account's bank details, opened by the account details' bank-details action (the
 * transfer types first, then the local one picked): the IBAN the backend issued the account, and its BIC; Share
 * hands them to the system's share sheet.
 */
public class TransferInJobTest extends AppTest {

    private static final String EMAIL = "ada@example.com";

    @Test
    public void showsTheAccountsLocalBankDetails() throws Exception {
        // The backend is set up before the two syncs, so the accounts and actions the app stores
        // are fetched for a verified user; blockingAwait holds the test until each sync ends.
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus(EMAIL, "Verified");
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        AppLauncher.graph().getActionsSync().sync().blockingAwait();
        // Waiting for details that are not empty means the IBAN checked later is the one the app
        // already holds.
        FiatAccount eur = eurAccount();

        // The navigation call's intent is taken with nextStarted and launched with
        // AppLauncher.start, the same pair used for each screen below.
        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAccountDetails()
                .withArgs(new AccountArgs(null, eur.getId())).start();
        Activity details = AppLauncher.start(AppLauncher.nextStarted());
        // "Bank details" opens the account the screen has shown (its title), which comes on a stream of its own.
        waitFor(() -> AppLauncher.visibleTexts(details).containsAll(Arrays.asList("Euro", "Bank details")));
        // The label itself may not take clicks, so click climbs to the first parent that has a
        // listener.
        click(details.getWindow().getDecorView(), "Bank details");
        Intent intent = AppLauncher.nextStarted();
        assertEquals(TransferInActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = AppLauncher.start(intent);

        // The picker lists both transfer types before any details appear; the test waits for them,
        // then chooses the local one.
        waitFor(() -> AppLauncher.visibleTexts(activity).contains("Local bank transfer"));
        assertTrue(AppLauncher.visibleTexts(activity).contains("International bank transfer"));
        click(activity.getWindow().getDecorView(), "Local bank transfer");

        // Any text starting with LT only shows that the details have been drawn; the exact pattern
        // follows.
        waitFor(() -> AppLauncher.visibleTexts(activity).stream().anyMatch(t -> t.startsWith("LT")));
        List<String> texts = AppLauncher.visibleTexts(activity);
        // The pattern is LT, two digits, 70440, then eleven digits, which is 20 characters like
        // the issued IBAN; orElse(null) lets the next assertion print every visible text instead
        // of throwing.
        String iban = texts.stream().filter(t -> t.matches("LT\\d{2}70440\\d{11}")).findFirst().orElse(null);
        assertTrue(texts.toString(), iban != null);
        // Comparing with the stored account ties the shown IBAN to the one the backend issued.
        assertEquals(eur.getSepaDetails().getIban(), iban);
        assertTrue(texts.toString(), texts.contains("OBDXLT21"));

        click(activity.getWindow().getDecorView(), "Share");
        Intent share = AppLauncher.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and the shared text is that
        // intent's EXTRA_TEXT.
        String sent = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        assertTrue(sent, sent.contains(iban) && sent.contains("OBDXLT21"));
    }

    /** The user's EUR account, once the app has stored it with its bank details. */
    private static FiatAccount eurAccount() throws InterruptedException {
        // Holds the match the subscriber sets, which the waitFor loop reads.
        AtomicReference<FiatAccount> account = new AtomicReference<>();
        io.reactivex.disposables.Disposable watch = AppLauncher.graph().getAccountsManager().observeAccounts()
                .subscribe(accounts -> {
                    for (Account a : accounts) {
                        // Accounts whose SEPA details are still empty are skipped, so an early
                        // emission cannot end the wait too soon.
                        if (a instanceof FiatAccount && a.getCurrency().getCode().equals("EUR")
                                && !((FiatAccount) a).getSepaDetails().isEmpty()) {
                            account.set((FiatAccount) a);
                        }
                    }
                });
        waitFor(() -> account.get() != null);
        // Disposing stops later emissions once the account has been taken.
        watch.dispose();
        return account.get();
    }

    /** Clicks the view that shows the text, or the nearest of its parents that takes clicks. */
    private static void click(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        // Matches only a shown TextView whose whole text equals the label, so a hidden view with
        // the same words is passed over; the search is depth-first in child order.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null means no view in this subtree shows the text.
        return null;
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        // Tested before the deadline, so a condition that turns true on the last check still
        // passes.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            // Idling the main looper runs posted UI work; the 20 ms sleep gives background work
            // time, and the loop gives up after 10,000 ms with an AssertionError.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
