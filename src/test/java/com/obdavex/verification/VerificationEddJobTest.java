package com.obdavex.verification;

import static com.obdavex.verification.VerificationSourceOfFundsJobTest.content;
import static com.obdavex.verification.VerificationSourceOfFundsJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.ViewIds;
import com.obdavex.presenters.home.HomeActivity;
import com.obdavex.presenters.verification.edd.EDDInfoFragment;
import com.obdavex.presenters.verification.presenter.StepsFilter;
import com.obdavex.presenters.verification.presenter.VerificationContext;
import com.obdavex.presenters.verification.presenter.VerificationFlowArgs;

import java.util.Arrays;

import org.junit.Test;

/**
 * Enhanced due diligence: a reviewed user whom compliance asks for it (by e-mail) keeps their home, which the flow
 * doesn't open by itself for it; the flow opened as the app's verification entries open it (settings, the home
 * banner, an account's "verify") goes to the EDD step, whose "Resend e-mail" has the backend mail the questions again.
 */
public class VerificationEddJobTest extends AppTest {

    @Test
    public void theFlowOpensAtTheEddStepWhoseEmailIsResent() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.requireVerificationChecks("ada@example.com", "edd");
        Activity home = AppLauncher.launch();
        assertEquals(HomeActivity.class, home.getClass());

        ((BaseActivity) home).getJumper().toVerificationFlow()
                .withArgs(new VerificationFlowArgs(VerificationContext.FULL, StepsFilter.Companion.getDefaultFilter()))
                .start();
        Activity flow = AppLauncher.start(AppLauncher.nextStarted());
        waitFor(() -> content(flow) instanceof EDDInfoFragment);
        assertTrue("the flow opens at the EDD step, not " + content(flow), content(flow) instanceof EDDInfoFragment);
        String step1 = "We've sent our questions to ada@example.com. If you can't find the e-mail, check your spam folder or resend it.";
        waitFor(() -> AppLauncher.visibleTexts(flow).contains(step1));
        assertTrue(AppLauncher.visibleTexts(flow).toString(), AppLauncher.visibleTexts(flow).containsAll(Arrays.asList("Check your e-mail", step1, "Resend email")));

        flow.findViewById(ViewIds.btnResendEmail).performClick();
        waitFor(() -> backend.verificationEmails("ada@example.com").size() == 2);
        assertEquals(2, backend.verificationEmails("ada@example.com").size());
        String sent = flow.getString(R.string.edd_success_email_resent);
        waitFor(() -> AppLauncher.visibleTexts(flow).contains(sent));
        assertTrue(AppLauncher.visibleTexts(flow).toString(), AppLauncher.visibleTexts(flow).contains(sent));
    }
}
