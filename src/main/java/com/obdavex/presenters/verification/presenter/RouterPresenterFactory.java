/*
 * Builds RouterOnboardingStep objects from the verification flow's Router and its
 * VerificationFlowController. The router is resolved at once in get(). The controller is passed as
 * a Dagger Lazy, so it is created only when the step first asks for it.
 */
package com.obdavex.presenters.verification.presenter;

import com.obdavex.presenters.verification.VerificationFlowContract;
import com.obdavex.presenters.verification.VerificationFlowContract.Router;
import com.obdavex.presenters.verification.VerificationFlowController;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterPresenterFactory implements Factory<RouterOnboardingStep> {
    private final Provider<VerificationFlowContract.Router> routerProvider;
    private final Provider<VerificationFlowController> flowControllerProvider;

    public RouterPresenterFactory(Provider<VerificationFlowContract.Router> provider, Provider<VerificationFlowController> provider2) {
        this.routerProvider = provider;
        this.flowControllerProvider = provider2;
    }

    public static RouterPresenterFactory create(Provider<VerificationFlowContract.Router> provider, Provider<VerificationFlowController> provider2) {
        return new RouterPresenterFactory(provider, provider2);
    }

    @Override
    public RouterOnboardingStep get() {
        // DoubleCheck.lazy memoizes the first value obtained from the controller provider, so
        // repeated Lazy.get() calls from one step return the same controller.
        return new RouterOnboardingStep(this.routerProvider.get(), DoubleCheck.lazy(this.flowControllerProvider));
    }
}
