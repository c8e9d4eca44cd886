/*
 * Sends pounds by Faster Payments through the screens, built on BankTransferOutJobTest's helpers,
 * whose waitFor polls the main looper for up to 60 seconds and throws on timeout.
 * openBankTransferOut signs in the shared user, opens and credits a GBP account and opens the
 * transfer screen from its Send action. The test chooses a local transfer to another person and
 * checks that a five-digit sort code is refused. It then sends 50 with a six-digit code and checks
 * the balance.
 */
package com.obdavex.transfer;

import static com.obdavex.transfer.BankTransferOutJobTest.click;
import static com.obdavex.transfer.BankTransferOutJobTest.enterAmount;
import static com.obdavex.transfer.BankTransferOutJobTest.idle;
import static com.obdavex.transfer.BankTransferOutJobTest.openBankTransferOut;
import static com.obdavex.transfer.BankTransferOutJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import app.res.ViewClickBinder;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * A local transfer out from a GBP account's Send: Faster Payments, the recipient's sort code and account number; a
 * sort code a digit short keeps the form from moving on; the amount with its fee, the confirmation; the account falls
 * by both.
 */
public class BankTransferOutFasterPaymentJobTest extends AppTest {

    @Test
    public void sendsPoundsToASortCodeAndAccountNumber() throws Exception {
        // With GBP the helper first opens that account, credits it 100.00 and only then opens its
        // details and taps Send.
        Activity activity = openBankTransferOut(backend, "GBP");
        waitFor(() -> AppLauncher.visibleTexts(activity).contains("Local bank transfer"));
        click(activity, "Local bank transfer");
        waitFor(() -> AppLauncher.visibleTexts(activity).contains("Another person"));
        click(activity, "Another person");

        waitFor(() -> activity.findViewById(R.id.etSortCode) != null && activity.findViewById(R.id.etSortCode).isShown());
        assertTrue(AppLauncher.visibleTexts(activity).toString(), AppLauncher.visibleTexts(activity).contains("Faster Payments transfer"));
        ((EditText) activity.findViewById(R.id.etFirstName)).setText("Grace");
        ((EditText) activity.findViewById(R.id.etLastName)).setText("Hopper");
        ((EditText) activity.findViewById(R.id.etSortCode)).setText("20000");
        ((EditText) activity.findViewById(R.id.etAccountNumber)).setText("12345678");
        // Lets the main looper handle the typed fields before Done submits the form.
        idle();
        shadowOf(activity).clickMenuItem(R.id.done);
        waitFor(() -> AppLauncher.visibleTexts(activity).contains("Invalid sort code"));
        // The amount keyboard belongs to the next step, so its absence shows the form did not move
        // on.
        assertNull(activity.findViewById(R.id.keyboard));

        ((EditText) activity.findViewById(R.id.etSortCode)).setText("200000");
        // A Done within the double-tap interval of the refused one is dropped (BaseFragment.onOptionsItemSelected).
        Thread.sleep(ViewClickBinder.clickDebounceInterval());
        shadowOf(activity).clickMenuItem(R.id.done);

        // Keyboard keys are found by tag: B5 then B0 types 50.
        enterAmount(activity, "B5", "B0");
        waitFor(() -> activity.findViewById(R.id.button) != null && activity.findViewById(R.id.button).isShown());
        assertTrue(AppLauncher.visibleTexts(activity).toString(), AppLauncher.visibleTexts(activity).contains("Send £50"));
        activity.findViewById(R.id.button).performClick();

        waitFor(() -> AppLauncher.visibleTexts(activity).contains("Transfer sent"));
        assertEquals(0, new BigDecimal("49.00").compareTo(backend.balance("ada@example.com", "GBP")));
    }
}
