/*
 * Checks that a verification link, passed through home's redirect, starts the verification flow
 * screen.
 */
package com.obdavex.home;

import static org.junit.Assert.assertEquals;

import com.obdavex.AppTest;
import com.obdavex.presenters.verification.view.VerificationFlowActivity;

import org.junit.Test;

/** The verification link opens home, whose redirect opens the verification flow. */
public class HomeVerificationRedirectJobTest extends AppTest {

    @Test
    public void theVerificationLinkOpensTheVerificationFlow() throws Exception {
        // The user is already verified, so the flow that opens comes from the link and not from
        // home's own check.
        HomeLinks.verifiedUser(backend, "ada@example.com");

        assertEquals(VerificationFlowActivity.class.getName(),
                HomeLinks.redirectOf("exampleapp://open?action=verification").getComponent().getClassName());
    }
}
