package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.mobile.core.common.BaseArgs;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.verification.presenter.VerificationContext;
import com.obdavex.presenters.verification.presenter.VerificationFlowArgs;
import com.obdavex.presenters.verification.view.VerificationFlowActivity;

import org.junit.Test;

/**
 * A verified user whom the service now suspects of fraud: from the app's start the fraud state (the warnings
 * observer) opens the verification flow in its general context, which asks the user to verify again.
 */
public class FraudJobTest extends AppTest {

    @Test
    public void aSuspectedUserIsSentToVerifyAgain() throws Exception {
        AppLauncher.signIn(backend, "grace@example.org", "cobol1959");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus("grace@example.org", "PFraud");

        Activity flow = AppLauncher.launch();
        assertEquals(VerificationFlowActivity.class, flow.getClass());
        VerificationFlowArgs args = flow.getIntent().getExtras().getParcelable(BaseArgs.KEY);
        assertEquals(VerificationContext.GENERAL, args.getVerificationContext());
        WaitingListJobTest.waitFor(() -> AppLauncher.visibleTexts(flow)
                .contains(flow.getString(R.string.verification_info_pre_fraud_title)));
    }
}
