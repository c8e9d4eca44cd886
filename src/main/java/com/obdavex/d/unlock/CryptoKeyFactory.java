/*
 * Supplies the LockRouter binding by taking a LockRouterImpl from holderProvider and passing it
 * through the UnlockBindings module.
 */
package com.obdavex.d.unlock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoKeyFactory implements Factory<LockRouter> {
    private final Provider<LockRouterImpl> holderProvider;
    private final UnlockBindings module;

    /**
     * The module is kept so that bindLockRouter can be called on every get().
     */
    public CryptoKeyFactory(UnlockBindings module, Provider<LockRouterImpl> holderProvider) {
        this.module = module;
        this.holderProvider = holderProvider;
    }

    public static CryptoKeyFactory create(UnlockBindings module, Provider<LockRouterImpl> holderProvider) {
        return new CryptoKeyFactory(module, holderProvider);
    }

    /**
     * The LockRouterImpl itself is returned as the LockRouter. bindLockRouter is called only for its
     * effects, and a null holder throws NullPointerException.
     */
    public static LockRouter provide(UnlockBindings instance, LockRouterImpl holder) {
        instance.bindLockRouter(holder);
        return Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LockRouter get() {
        // A holder is requested on every call; whether it is a new object depends on
        // holderProvider.
        return provide(module, holderProvider.get());
    }

}
