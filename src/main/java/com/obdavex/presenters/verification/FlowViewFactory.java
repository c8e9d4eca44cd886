/*
 * Supplies the verification flow's View contract as the VerificationFlowActivity that
 * activityProvider yields. get() feeds that activity to provideFlowView, which runs the module's
 * provideViewContract and then returns the activity unchanged unless it is null.
 */
package com.obdavex.presenters.verification;

import com.obdavex.presenters.verification.view.VerificationFlowActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds VerificationFlowContract.View to the VerificationFlowActivity instance. Each get() queries
 * activityProvider again.
 */
public final class FlowViewFactory implements Factory<VerificationFlowContract.View> {
    private final VerificationFlowModule module;
    private final Provider<VerificationFlowActivity> activityProvider;

    public FlowViewFactory(VerificationFlowModule module, Provider<VerificationFlowActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static FlowViewFactory create(VerificationFlowModule module, Provider<VerificationFlowActivity> activityProvider) {
        return new FlowViewFactory(module, activityProvider);
    }

    /**
     * The activity is returned as the View contract, so calls made through the contract act on the
     * activity itself.
     */
    public static VerificationFlowContract.View provideFlowView(VerificationFlowModule module, VerificationFlowActivity view) {
        module.provideViewContract(view);
        // A null activity triggers NullPointerException with this message rather than producing a
        // null View.
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    @Override
    public VerificationFlowContract.View get() {
        return provideFlowView(module, activityProvider.get());
    }
}
