/*
 * Supplies the InfoViewProvider interface for the account-blocked screen from
 * InfoViewProviderImpl. get() resolves the implementation and hands it to the module's
 * provideAuthRecoveryNavigator. It then returns the same object after a null check and cast.
 * AccountBlockedRouterFactory asks for this interface type when it builds the router.
 */
package com.obdavex.presenters.user.accountBlocked;

import com.obdavex.presenters.authRecovery.info.InfoViewProvider;
import com.obdavex.presenters.authRecovery.info.InfoViewProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountBlockedAuthRecoveryFactory implements Factory<InfoViewProvider> {
    private final AccountBlockedModule module;
    private final Provider<InfoViewProviderImpl> infoViewProviderImpl;

    public AccountBlockedAuthRecoveryFactory(AccountBlockedModule accountBlockedModule,
                                             Provider<InfoViewProviderImpl> infoViewProviderImpl) {
        this.module = accountBlockedModule;
        this.infoViewProviderImpl = infoViewProviderImpl;
    }

    public static AccountBlockedAuthRecoveryFactory create(AccountBlockedModule module,
                                                           Provider<InfoViewProviderImpl> infoViewProviderImpl) {
        return new AccountBlockedAuthRecoveryFactory(module, infoViewProviderImpl);
    }

    /**
     * The returned object is the argument, so the provider behind infoViewProviderImpl decides
     * whether callers share one instance. A null argument throws NullPointerException.
     */
    public static InfoViewProvider provideAuthRecoveryNavigator(AccountBlockedModule accountBlockedModule,
                                                                InfoViewProviderImpl infoViewProviderImpl) {
        accountBlockedModule.provideAuthRecoveryNavigator(infoViewProviderImpl);
        Preconditions.checkNotNull(infoViewProviderImpl, "Cannot return null from a non-@Nullable @Provides method");
        return (InfoViewProvider) infoViewProviderImpl;
    }

    @Override
    public InfoViewProvider get() {
        return provideAuthRecoveryNavigator(this.module, this.infoViewProviderImpl.get());
    }
}
