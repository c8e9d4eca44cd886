package com.obdavex.transfer;

import static com.obdavex.transfer.BankTransferOutJobTest.click;
import static com.obdavex.transfer.BankTransferOutJobTest.enterAmount;
import static com.obdavex.transfer.BankTransferOutJobTest.fillRecipient;
import static com.obdavex.transfer.BankTransferOutJobTest.idle;
import static com.obdavex.transfer.BankTransferOutJobTest.openBankTransferOut;
import static com.obdavex.transfer.BankTransferOutJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * An international (SWIFT) transfer out from the EUR account's Send: another person's IBAN at another bank and its
 * BIC typed on the SWIFT form, the name typed before the address's country is picked (the form reads the country on
 * every edit), the amount with its fee, the confirmation; the account falls by both.
 */
public class BankTransferOutSwiftJobTest extends AppTest {

    /** An account at another bank (DE), with its check digits; the IBAN check gives no BIC for it. */
    private static final String IBAN = "DE89370400440532013000";

    @Test
    public void sendsEurosAbroadWithTheBic() throws Exception {
        Activity activity = openBankTransferOut(backend);
        waitFor(() -> AppLauncher.visibleTexts(activity).contains("International bank transfer"));
        click(activity, "International bank transfer");
        waitFor(() -> AppLauncher.visibleTexts(activity).contains("Another person"));
        click(activity, "Another person");

        waitFor(() -> activity.findViewById(R.id.etFirstName) != null && activity.findViewById(R.id.etFirstName).isShown());
        assertTrue(AppLauncher.visibleTexts(activity).toString(), AppLauncher.visibleTexts(activity).contains("International transfer"));
        ((EditText) activity.findViewById(R.id.etFirstName)).setText("Grace");
        idle();
        fillRecipient(activity, "COBADEFFXXX", IBAN);
        // The form checks the IBAN with the backend when it is taken.
        shadowOf(activity).clickMenuItem(R.id.done);
        waitFor(() -> activity.findViewById(R.id.keyboard) != null);
        assertTrue(backend.calls().contains("GET /bank-requisites/" + IBAN));

        enterAmount(activity, "B5", "B0");
        waitFor(() -> activity.findViewById(R.id.button) != null && activity.findViewById(R.id.button).isShown());
        assertTrue(AppLauncher.visibleTexts(activity).toString(), AppLauncher.visibleTexts(activity).contains("Send €50"));
        activity.findViewById(R.id.button).performClick();

        waitFor(() -> AppLauncher.visibleTexts(activity).contains("Transfer sent"));
        assertEquals(0, new BigDecimal("49.00").compareTo(backend.balance("ada@example.com", "EUR")));
    }
}
