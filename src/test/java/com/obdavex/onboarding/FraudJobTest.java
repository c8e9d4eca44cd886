package com.obdavex.onboarding;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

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

        // the screens the start opens; the verification-required state may open the flow too, in its full context
        Application app = ApplicationProvider.getApplicationContext();
        AppLauncher.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent fraudFlow = null;
        for (Intent next = AppLauncher.nextStarted(); next != null && fraudFlow == null; next = AppLauncher.nextStarted()) {
            if (VerificationFlowActivity.class.getName().equals(next.getComponent().getClassName())) {
                VerificationFlowArgs args = next.getExtras().getParcelable(BaseArgs.KEY);
                if (args.getVerificationContext() == VerificationContext.GENERAL) fraudFlow = next;
            } else {
                AppLauncher.start(next);
            }
        }
        assertNotNull("the fraud state opens the verification flow in its general context", fraudFlow);
        Activity flow = AppLauncher.start(fraudFlow);
        WaitingListJobTest.waitFor(() -> AppLauncher.visibleTexts(flow)
                .contains(flow.getString(R.string.verification_info_pre_fraud_title)));
    }
}
