package com.obdavex.transfer;

import static com.obdavex.transfer.BankTransferOutJobTest.click;
import static com.obdavex.transfer.BankTransferOutJobTest.enterAmount;
import static com.obdavex.transfer.BankTransferOutJobTest.fillRecipient;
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
 * The bank transfer out screens' own refusals: an IBAN one digit off is shown as invalid on the recipient form,
 * which doesn't move on; the whole balance, which leaves nothing for the fee, is refused on the amount screen,
 * which doesn't move on to the confirmation. Nothing is sent.
 */
public class BankTransferOutScreenRulesJobTest extends AppTest {

    @Test
    public void malformedIbanAndAmountAboveTheBalanceAreRefusedOnTheirScreens() throws Exception {
        Activity activity = openBankTransferOut(backend);
        waitFor(() -> AppLauncher.visibleTexts(activity).contains("Local bank transfer"));
        click(activity, "Local bank transfer");
        waitFor(() -> AppLauncher.visibleTexts(activity).contains("Another person"));
        click(activity, "Another person");

        // The BIC typed before the IBAN: once an IBAN is checked the app fills in the BIC and locks the field.
        String typo = BankTransferOutJobTest.IBAN.substring(0, BankTransferOutJobTest.IBAN.length() - 1) + "3";
        fillRecipient(activity, "OBDXLT21", typo);
        waitFor(() -> !activity.findViewById(R.id.etBic).isEnabled());
        shadowOf(activity).clickMenuItem(R.id.done);
        waitFor(() -> AppLauncher.visibleTexts(activity).contains("Invalid iban"));
        assertNull(activity.findViewById(R.id.keyboard));

        ((EditText) activity.findViewById(R.id.etIban)).setText(BankTransferOutJobTest.IBAN);
        waitFor(() -> backend.calls().contains("GET /bank-requisites/" + BankTransferOutJobTest.IBAN)
                && !activity.findViewById(R.id.etBic).isEnabled());
        // A Done within the double-tap interval of the refused one is dropped (BaseFragment.onOptionsItemSelected).
        Thread.sleep(ViewClickBinder.clickDebounceInterval());
        shadowOf(activity).clickMenuItem(R.id.done);

        enterAmount(activity, "B1", "B0", "B0");
        // The refusal offers what the balance allows once the fee is taken.
        waitFor(() -> AppLauncher.visibleTexts(activity).toString().contains("99"));
        assertTrue(AppLauncher.visibleTexts(activity).toString(), activity.findViewById(R.id.button) == null);
        assertEquals(0, new BigDecimal("100.00").compareTo(backend.balance("ada@example.com", "EUR")));
    }
}
