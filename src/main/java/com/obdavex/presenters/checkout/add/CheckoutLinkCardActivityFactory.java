/*
 * Makes the link-card flow activity available as a BaseActivity: get() resolves
 * CheckoutLinkCardFlowActivity, passes it to the module's provideActivity, and returns that same
 * activity typed as BaseActivity.
 */
package com.obdavex.presenters.checkout.add;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.checkout.add.view.CheckoutLinkCardFlowActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutLinkCardActivityFactory implements Factory<BaseActivity> {
    private final CheckoutLinkCardFlowModule module;
    private final Provider<CheckoutLinkCardFlowActivity> activityProvider;

    public CheckoutLinkCardActivityFactory(CheckoutLinkCardFlowModule module, Provider<CheckoutLinkCardFlowActivity> provider) {
        this.module = module;
        this.activityProvider = provider;
    }

    public static CheckoutLinkCardActivityFactory create(CheckoutLinkCardFlowModule module, Provider<CheckoutLinkCardFlowActivity> provider) {
        return new CheckoutLinkCardActivityFactory(module, provider);
    }

    public static BaseActivity provideCardFlow(CheckoutLinkCardFlowModule module, CheckoutLinkCardFlowActivity activity) {
        module.provideActivity(activity);
        return (BaseActivity) Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseActivity get() {
        // Nothing is cached here; every call goes back to activityProvider.
        return provideCardFlow(this.module, this.activityProvider.get());
    }
}
