package com.obdavex.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.ViewIds;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * A crypto send that the backend holds until the user confirms it from the mail: after the confirmation the flow
 * shows the e-mail confirmation with the user's address, the balance stays, and its button opens the help centre.
 */
public class SendCryptoEmailConfirmationJobTest extends AppTest {

    private static final String EMAIL = "held.send@example.com";

    @Test
    public void aSendTheBackendHoldsAsksForTheMailsConfirmation() throws Exception {
        Activity activity = SendCryptoJobTest.confirmation(backend, EMAIL, true);
        activity.findViewById(R.id.button).performClick();

        // The flow moves on to the e-mail confirmation with the user's address; nothing has left the account.
        waitFor(() -> AppLauncher.visibleTexts(activity).toString().contains(EMAIL));
        assertEquals(0, BigDecimal.ONE.compareTo(backend.balance(EMAIL, "BTC")));
        // Its button leads to the help centre.
        activity.findViewById(ViewIds.btnAction).performClick();
        idle();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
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
