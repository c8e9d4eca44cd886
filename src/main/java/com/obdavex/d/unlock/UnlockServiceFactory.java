/*
 * Exposes UnlockService by passing the UnlockServiceImpl from serviceImplProvider to the module's
 * getUnlockService and returning that same implementation object.
 */
package com.obdavex.d.unlock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnlockServiceFactory implements Factory<UnlockService> {
    private final UnlockModule module;
    private final Provider<UnlockServiceImpl> serviceImplProvider;

    public UnlockServiceFactory(UnlockModule module, Provider<UnlockServiceImpl> serviceImplProvider) {
        this.module = module;
        this.serviceImplProvider = serviceImplProvider;
    }

    public static UnlockServiceFactory create(UnlockModule module, Provider<UnlockServiceImpl> serviceImplProvider) {
        return new UnlockServiceFactory(module, serviceImplProvider);

    }

    /**
     * The result of getUnlockService is discarded, and the return type requires UnlockServiceImpl
     * to implement UnlockService. A null service throws NullPointerException at checkNotNull after
     * the module call.
     */
    public static UnlockService provide(UnlockModule instance,
                                      UnlockServiceImpl service) {
        instance.getUnlockService(service);
        return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UnlockService get() {
        return provide(module, serviceImplProvider.get());
    }
}
