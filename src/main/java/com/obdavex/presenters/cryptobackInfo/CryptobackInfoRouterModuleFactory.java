/*
 * Binds CryptobackInfoRouterImpl as CryptobackInfoRouter. get resolves the implementation and
 * passes it to the module's provideRouter. It then checks the implementation is not null and
 * returns it cast to the router interface.
 */
package com.obdavex.presenters.cryptobackInfo;

import com.obdavex.presenters.cryptobackInfo.router.CryptobackInfoRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptobackInfoRouterModuleFactory implements Factory<CryptobackInfoRouter> {
    /**
     * Holds the module instance itself, not a provider. The same module is called on every get.
     */
    private final CryptobackInfoModule moduleProvider;
    private final Provider<CryptobackInfoRouterImpl> routerProvider;

    public CryptobackInfoRouterModuleFactory(CryptobackInfoModule cryptobackInfoModule, Provider<CryptobackInfoRouterImpl> provider) {
        this.moduleProvider = cryptobackInfoModule;
        this.routerProvider = provider;
    }

    @Override // javax.inject.Provider
    public CryptobackInfoRouter get() {
        return provideRouter(this.moduleProvider, this.routerProvider.get());
    }

    public static CryptobackInfoRouter provideRouter(CryptobackInfoModule instance, CryptobackInfoRouterImpl cryptobackInfoRouterImpl) {
        instance.provideRouter(cryptobackInfoRouterImpl);
        // Throws NullPointerException with this message when the provider yields null.
        // provideRouter has already been called with that null by then.
        Preconditions.checkNotNull(cryptobackInfoRouterImpl, "Cannot return null from a non-@Nullable @Provides method");
        return (CryptobackInfoRouter) cryptobackInfoRouterImpl;
    }

    public static CryptobackInfoRouterModuleFactory create(CryptobackInfoModule instance, Provider<CryptobackInfoRouterImpl> provider) {
        return new CryptobackInfoRouterModuleFactory(instance, provider);
    }
}
