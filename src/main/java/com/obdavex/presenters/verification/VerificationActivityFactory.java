/*
 * Exposes the VerificationFlowActivity from activityProvider as a BaseActivity binding. get()
 * routes the activity through provideActivityComponent, which calls the module's provideActivity
 * and returns the same activity once it is confirmed non-null.
 */
package com.obdavex.presenters.verification;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.verification.view.VerificationFlowActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationActivityFactory implements Factory<BaseActivity> {
    private final VerificationFlowModule module;
    private final Provider<VerificationFlowActivity> activityProvider;

    public VerificationActivityFactory(VerificationFlowModule module, Provider<VerificationFlowActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static VerificationActivityFactory create(VerificationFlowModule module, Provider<VerificationFlowActivity> activityProvider) {
        return new VerificationActivityFactory(module, activityProvider);
    }

    /**
     * Widens the activity to BaseActivity without wrapping it, so the returned reference is the
     * very activity passed in.
     */
    public static BaseActivity provideActivityComponent(VerificationFlowModule module, VerificationFlowActivity view) {
        module.provideActivity(view);
        // Throws NullPointerException with this message if activityProvider yielded null.
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    @Override
    public BaseActivity get() {
        // No caching here; each call asks activityProvider anew.
        return provideActivityComponent(module, activityProvider.get());
    }
}
