/*
 * Supplies a BaseActivity for injection by taking a ForceUpdateActivity from its provider, passing
 * it to the module's provideActivityView, and returning that same activity cast to BaseActivity.
 * Each get call asks the provider again, so no instance is kept here.
 */
package com.obdavex.presenters.serviceState.forceUpdate;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.serviceState.forceUpdate.view.ForceUpdateActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideActivityContractFactory implements Factory<BaseActivity> {
    private final ForceUpdateProviders module;

    private final Provider<ForceUpdateActivity> activityProvider;

    public ProvideActivityContractFactory(ForceUpdateProviders module,
            Provider<ForceUpdateActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ProvideActivityContractFactory create(ForceUpdateProviders module,
            Provider<ForceUpdateActivity> activityProvider) {
        return new ProvideActivityContractFactory(module, activityProvider);
    }

    /**
     * The null check comes after the module call, so a null activity reaches provideActivityView
     * first and only then fails with a NullPointerException.
     */
    public static BaseActivity proxyProvideActivityContract(ForceUpdateProviders instance,
            ForceUpdateActivity activity) {
        instance.provideActivityView(activity);
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        return (BaseActivity) activity;
    }

    @Override
    public BaseActivity get() {
        return proxyProvideActivityContract(module, activityProvider.get());
    }
}
