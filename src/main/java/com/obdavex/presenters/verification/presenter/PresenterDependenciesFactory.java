/*
 * Assembles the PresenterDependencies bundle shared by step presenters. It holds the flow
 * arguments, the router and the view, taken as soon as get() runs, plus the flow controller and
 * the presenter holder, which are wrapped lazily so they are only created when first used. Each
 * get() produces a new bundle with its own lazy wrappers.
 */
package com.obdavex.presenters.verification.presenter;

import com.obdavex.presenters.verification.VerificationFlowContract;
import com.obdavex.presenters.verification.VerificationFlowContract.Router;
import com.obdavex.presenters.verification.VerificationFlowContract.View;
import com.obdavex.presenters.verification.VerificationFlowController;
import com.obdavex.presenters.verification.VerificationPresenterHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterDependenciesFactory implements Factory<PresenterDependencies> {
    private final Provider<VerificationFlowArgs> verificationFlowArgsProvider;
    private final Provider<VerificationFlowController> flowControllerProvider;
    private final Provider<VerificationFlowContract.Router> routerProvider;
    private final Provider<VerificationFlowContract.View> viewProvider;
    private final Provider<VerificationPresenterHolder> presenterHolderProvider;

    public PresenterDependenciesFactory(Provider<VerificationFlowArgs> verificationFlowArgsProvider, Provider<VerificationFlowController> flowControllerProvider, Provider<VerificationFlowContract.Router> routerProvider, Provider<VerificationFlowContract.View> viewProvider, Provider<VerificationPresenterHolder> presenterHolderProvider) {
        this.verificationFlowArgsProvider = verificationFlowArgsProvider;
        this.flowControllerProvider = flowControllerProvider;
        this.routerProvider = routerProvider;
        this.viewProvider = viewProvider;
        this.presenterHolderProvider = presenterHolderProvider;
    }

    @Override public PresenterDependencies get() {
        // Argument order: the args, the lazy controller, the router, the view and the lazy holder.
        // Only the args, router and view providers are called now. Each DoubleCheck.lazy wrapper
        // calls its provider on its first get() and returns the cached value afterwards. For
        // example, two bundles from two get() calls each resolve the controller once, giving two
        // provider calls in total, unless that provider returns a shared instance.
        return new PresenterDependencies(verificationFlowArgsProvider.get(), DoubleCheck.lazy(flowControllerProvider), routerProvider.get(), viewProvider.get(), DoubleCheck.lazy(presenterHolderProvider));
    }

    /**
     * Only stores the five providers. None of them is called until get().
     */
    public static PresenterDependenciesFactory create(Provider<VerificationFlowArgs> verificationFlowArgsProvider, Provider<VerificationFlowController> flowControllerProvider, Provider<VerificationFlowContract.Router> routerProvider, Provider<VerificationFlowContract.View> viewProvider, Provider<VerificationPresenterHolder> presenterHolderProvider) {
        return new PresenterDependenciesFactory(verificationFlowArgsProvider, flowControllerProvider, routerProvider, viewProvider, presenterHolderProvider);
    }
}
