/*
 * Exposes an AccountDetailsActivity as a BaseActivity, passing it through the
 * AccountDetailsProvisions module on the way. get() fetches the activity from its provider on each
 * call and delegates to the static provideActivity, which does the module call, null check and
 * cast.
 */
package com.obdavex.presenters.accountDetails;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.accountDetails.view.AccountDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityFactory implements Factory<BaseActivity> {

    private final AccountDetailsProvisions module;

    private final Provider<AccountDetailsActivity> activityProvider;

    public ActivityFactory(AccountDetailsProvisions module, Provider<AccountDetailsActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ActivityFactory create(AccountDetailsProvisions module,
            Provider<AccountDetailsActivity> activityProvider) {
        return new ActivityFactory(module, activityProvider);
    }

    public static BaseActivity provideActivity(AccountDetailsProvisions instance,
            AccountDetailsActivity activity) {
        // The module call's result is not used; the activity argument is what is returned.
        instance.provideActivityView(activity);
        // Throws NullPointerException with this message if the activity is null, but only after
        // the module has already seen it.
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        // Fails with ClassCastException unless the activity's runtime type is a BaseActivity.
        return (BaseActivity) activity;
    }

    @Override
    public BaseActivity get() {
        return provideActivity(module, activityProvider.get());
    }
}
