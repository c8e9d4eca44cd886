/*
 * Derives an account id string from AccountArgs for Dagger. get() fetches the args and returns
 * RecentTransactionModule.extractAccountId for them, rejecting a null result.
 */
package com.obdavex.presenters.notifications.list.transaction.recent;

import com.obdavex.presenters.accountDetails.presenter.AccountArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentModuleAltStringFactory implements Factory<String> {
    private final RecentTransactionModule module;

    private final Provider<AccountArgs> accountArgs;

    public RecentModuleAltStringFactory(RecentTransactionModule module,
                                        Provider<AccountArgs> accountArgs) {
        this.module = module;
        this.accountArgs = accountArgs;
    }

    @Override
    public String get() {
        // The args are resolved, and the id extracted, again on every call.
        return provideString(module, accountArgs.get());
    }

    public static RecentModuleAltStringFactory create(RecentTransactionModule module,
                                                      Provider<AccountArgs> accountArgs) {
        return new RecentModuleAltStringFactory(module, accountArgs);
    }

    public static String provideString(RecentTransactionModule module,
                                       AccountArgs accountArgs) {
        // The extracted id itself is returned. A null id therefore fails here with
        // NullPointerException carrying this message, instead of reaching users of the String
        // binding.
        return Preconditions.checkNotNull(module.extractAccountId(accountArgs), "Cannot return null from a non-@Nullable @Provides method");
    }
}
