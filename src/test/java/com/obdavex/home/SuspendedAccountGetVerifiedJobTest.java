/*
 * Puts a verified user's EUR account in suspension with the reason PotentialFraud, opens the
 * account's details, and checks that "Get verified" starts the verification flow. The flow's
 * context is read back from the extras of the started intent.
 */
package com.obdavex.home;

import static com.obdavex.home.AccountCardButtonJobTest.eurAccountDetails;
import static com.obdavex.home.AccountCardButtonJobTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.presenters.verification.presenter.VerificationContext;
import com.obdavex.presenters.verification.presenter.VerificationFlowArgs;
import com.obdavex.presenters.verification.view.VerificationFlowActivity;

import com.mobile.core.common.BaseArgs;

import org.junit.Test;

/**
 * An account the operators suspended for possible fraud: its details show the warning and "Get verified", which
 * opens the verification flow in its full context.
 */
public class SuspendedAccountGetVerifiedJobTest extends AppTest {

    @Test
    public void aPossibleFraudsGetVerifiedOpensTheVerificationFlow() throws Exception {
        // The user is already verified, so the "Get verified" action comes from the account's
        // suspension and not from the user's status.
        HomeLinks.verifiedUser(backend, "ada@example.com");
        backend.suspendAccount("ada@example.com", "EUR", "PotentialFraud");
        Activity details = eurAccountDetails();
        // Waiting for the warning text makes sure the details have loaded the suspended state
        // before the test looks for the action.
        waitFor(() -> AppLauncher.visibleTexts(details).contains("This account is blocked because of suspicious activity."));

        ReferralJobTest.clickable(details, "Get verified").performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(VerificationFlowActivity.class.getName(), next.getComponent().getClassName());
        // The arguments are rebuilt from the intent's extras bundle, and the context must be FULL,
        // not a partial one.
        VerificationFlowArgs args = (VerificationFlowArgs) BaseArgs.fromBundle(next.getExtras());
        assertEquals(VerificationContext.FULL, args.getVerificationContext());
    }
}
