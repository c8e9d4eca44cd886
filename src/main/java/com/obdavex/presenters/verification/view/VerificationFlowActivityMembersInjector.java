/*
 * Sets the presenter and router fields of a VerificationFlowActivity. injectMembers pulls one
 * value from each of the two providers, presenter first, and passes it to the matching static
 * setter. Code that already holds the values can use the setters on their own.
 */
package com.obdavex.presenters.verification.view;

import com.obdavex.presenters.verification.VerificationFlowContract;
import com.obdavex.presenters.verification.VerificationFlowContract.Router;
import com.obdavex.presenters.verification.VerificationFlowView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerificationFlowActivityMembersInjector implements MembersInjector<VerificationFlowActivity> {

    private final Provider<VerificationFlowView> flowPresenterProvider;
    private final Provider<VerificationFlowContract.Router> routerProvider;

    public VerificationFlowActivityMembersInjector(Provider<VerificationFlowView> flowPresenterProvider,
            Provider<VerificationFlowContract.Router> routerProvider) {
        this.flowPresenterProvider = flowPresenterProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public void injectMembers(VerificationFlowActivity instance) {
        // A presenter provider that throws leaves the router unset as well.
        injectFlowPresenter(instance, flowPresenterProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    public static void injectFlowPresenter(VerificationFlowActivity verificationFlowActivity, VerificationFlowView verificationFlowView) {
        // There is no null check, so whatever the provider yields, including null, is written to
        // the field.
        verificationFlowActivity.presenter = verificationFlowView;
    }

    public static void injectRouter(VerificationFlowActivity verificationFlowActivity, VerificationFlowContract.Router router) {
        verificationFlowActivity.router = router;
    }
}
