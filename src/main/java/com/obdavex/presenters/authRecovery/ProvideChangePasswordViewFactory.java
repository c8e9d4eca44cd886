/*
 * Supplies the change-password flow's ChangePasswordFlowContract$View by passing the
 * ChangePasswordActivity from its provider through ChangePasswordFlowModule.provideFlowView. It
 * then returns that same activity, cast to the view type.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.presenters.authRecovery.view.ChangePasswordActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideChangePasswordViewFactory implements Factory<ChangePasswordFlowContract$View> {
    private final ChangePasswordFlowModule module;

    private final Provider<ChangePasswordActivity> activityProvider;

    public ProvideChangePasswordViewFactory(ChangePasswordFlowModule module,
                                            Provider<ChangePasswordActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public ChangePasswordFlowContract$View get() {
        // A new activity is fetched from activityProvider on each call, and nothing is cached in
        // this factory.
        return provideFlowView(this.module, this.activityProvider.get());
    }

    public static ProvideChangePasswordViewFactory create(ChangePasswordFlowModule module,
                                                          Provider<ChangePasswordActivity> activityProvider) {
        return new ProvideChangePasswordViewFactory(module, activityProvider);
    }

    public static ChangePasswordFlowContract$View provideFlowView(
            ChangePasswordFlowModule instance, ChangePasswordActivity activity) {
        // Called for its effect only; the value handed back below is the activity argument, not
        // anything this call returns.
        instance.provideFlowView(activity);
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        // A null activity has already failed the check above, and an activity that is not a
        // ChangePasswordFlowContract$View fails here with ClassCastException.
        return (ChangePasswordFlowContract$View) activity;
    }
}
