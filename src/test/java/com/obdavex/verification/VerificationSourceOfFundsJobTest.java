package com.obdavex.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.ViewIds;
import com.obdavex.presenters.verification.sof.SourceOfFundsInfoFragment;
import com.obdavex.presenters.verification.view.VerificationFlowActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Source of funds: once compliance asks a reviewed user for their source of funds, home opens the verification flow
 * at the "source of funds required" notice; past it, the source-of-funds step tells how to send the documents by
 * e-mail, and "Resend e-mail" has the backend mail the request again.
 */
public class VerificationSourceOfFundsJobTest extends AppTest {

    @Test
    public void homeOpensTheSourceOfFundsStepWhoseEmailIsResent() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.requireVerificationChecks("ada@example.com", "sof");
        Activity flow = AppLauncher.launch();

        assertEquals(VerificationFlowActivity.class, flow.getClass());
        String notice = "Source of funds check";
        waitFor(() -> AppLauncher.visibleTexts(flow).contains(notice));
        assertTrue(AppLauncher.visibleTexts(flow).toString(), AppLauncher.visibleTexts(flow).contains(notice));

        // The notice's main button moves the flow on.
        flow.findViewById(ViewIds.btnAction).performClick();
        waitFor(() -> content(flow) instanceof SourceOfFundsInfoFragment);
        assertTrue("the flow moves on to the source-of-funds step, not " + content(flow),
                content(flow) instanceof SourceOfFundsInfoFragment);
        assertTrue(AppLauncher.visibleTexts(flow).toString(),
                AppLauncher.visibleTexts(flow).containsAll(Arrays.asList("Check your e-mail",
                        "We sent an e-mail to ada@example.com asking where your money comes from.", "Resend email")));

        flow.findViewById(ViewIds.btnResendEmail).performClick();
        waitFor(() -> backend.verificationEmails("ada@example.com").size() == 2);
        assertEquals(2, backend.verificationEmails("ada@example.com").size());
        String sent = flow.getString(R.string.sof_success_email_resent);
        waitFor(() -> AppLauncher.visibleTexts(flow).contains(sent));
        assertTrue(AppLauncher.visibleTexts(flow).toString(), AppLauncher.visibleTexts(flow).contains(sent));
    }

    static Object content(Activity flow) {
        return ((FragmentActivity) flow).getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
