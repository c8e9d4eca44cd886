/*
 * Makes the amount-entry activity available as a BaseActivity: get() resolves
 * CheckoutAmountEnterActivity, passes it to the module's provideActivity, and returns that same
 * activity typed as BaseActivity.
 */
package com.obdavex.presenters.checkout.amount;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.checkout.amount.view.CheckoutAmountEnterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutAmountEnterActivityFactory implements Factory<BaseActivity> {
    private final CheckoutAmountEnterModule module;
    private final Provider<CheckoutAmountEnterActivity> activityProvider;

    public CheckoutAmountEnterActivityFactory(CheckoutAmountEnterModule module, Provider<CheckoutAmountEnterActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static CheckoutAmountEnterActivityFactory create(CheckoutAmountEnterModule module, Provider<CheckoutAmountEnterActivity> activityProvider) {
        return new CheckoutAmountEnterActivityFactory(module, activityProvider);
    }

    public static BaseActivity provideActivity(CheckoutAmountEnterModule module, CheckoutAmountEnterActivity activity) {
        module.provideActivity(activity);
        return (BaseActivity) Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseActivity get() {
        // Resolves the activity on every call.
        return provideActivity(this.module, this.activityProvider.get());
    }
}
