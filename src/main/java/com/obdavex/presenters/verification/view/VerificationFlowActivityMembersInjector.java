package com.obdavex.presenters.verification.view;

import com.obdavex.presenters.verification.VerificationFlowContract;
import com.obdavex.presenters.verification.VerificationFlowContract.Router;
import com.obdavex.presenters.verification.VerificationFlowView;

import dagger.MembersInjector;

/**
 * Assigns VerificationFlowActivity's presenter and router fields directly. Both fields must stay
 * visible from this package for these writes to compile.
 */
public final class VerificationFlowActivityMembersInjector implements MembersInjector<VerificationFlowActivity> {

    public static void injectFlowPresenter(VerificationFlowActivity verificationFlowActivity, VerificationFlowView verificationFlowView) {
        verificationFlowActivity.presenter = verificationFlowView;
    }

    public static void injectRouter(VerificationFlowActivity verificationFlowActivity, VerificationFlowContract.Router router) {
        verificationFlowActivity.router = router;
    }
}
