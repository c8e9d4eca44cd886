/*
 * Binds the AccountBlockedActivity under BaseActivity for the account-blocked screen. get()
 * resolves the activity and passes it to AccountBlockedModule.provideActivity. It then returns
 * that same activity once checked for null.
 */
package com.obdavex.presenters.user.accountBlocked;

import com.obdavex.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountBlockedActivityFactory implements Factory<BaseActivity> {
    private final AccountBlockedModule module;
    private final Provider<AccountBlockedActivity> activity;

    public AccountBlockedActivityFactory(AccountBlockedModule accountBlockedModule, Provider<AccountBlockedActivity> activity) {
        this.module = accountBlockedModule;
        this.activity = activity;
    }

    public static AccountBlockedActivityFactory create(AccountBlockedModule accountBlockedModule, Provider<AccountBlockedActivity> activity) {
        return new AccountBlockedActivityFactory(accountBlockedModule, activity);
    }

    /**
     * checkNotNull throws NullPointerException with the Provides message when the activity is
     * null. Otherwise the argument itself is returned as a BaseActivity.
     */
    public static BaseActivity provideActivity(AccountBlockedModule accountBlockedModule, AccountBlockedActivity accountBlockedActivity) {
        accountBlockedModule.provideActivity(accountBlockedActivity);
        Preconditions.checkNotNull(accountBlockedActivity, "Cannot return null from a non-@Nullable @Provides method");
        return (BaseActivity) accountBlockedActivity;
    }

    @Override
    public BaseActivity get() {
        return provideActivity(this.module, this.activity.get());
    }
}
