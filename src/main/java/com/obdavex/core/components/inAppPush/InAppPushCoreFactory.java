/*
 * Dagger factory that exposes an InAppPushCoreImpl as InAppPushCore through InAppPushModule.asCore
 * each time get() is called.
 */
package com.obdavex.core.components.inAppPush;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InAppPushCoreFactory implements Factory<InAppPushCore> {
    private final InAppPushModule module;
    private final Provider<InAppPushCoreImpl> managerProvider;

    public InAppPushCoreFactory(InAppPushModule module, Provider<InAppPushCoreImpl> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    @Override
    public InAppPushCore get() {
        return provideCore(this.module, this.managerProvider.get());
    }

    public static InAppPushCoreFactory create(InAppPushModule module, Provider<InAppPushCoreImpl> managerProvider) {
        return new InAppPushCoreFactory(module, managerProvider);
    }

    public static InAppPushCore provideCore(InAppPushModule instance, InAppPushCoreImpl inappPushCoreImpl) {
        // asCore just returns its argument, so returning inappPushCoreImpl gives the same object;
        // checkNotNull throws a NullPointerException with this message if the provider yielded
        // null.
        instance.asCore(inappPushCoreImpl);
        Preconditions.checkNotNull(inappPushCoreImpl, "Cannot return null from a non-@Nullable @Provides method");
        return inappPushCoreImpl;
    }
}
