/*
 * Supplies the LockTrigger binding by fetching an ActivityLockController and returning that same
 * object after passing it to the module's bindLockTrigger.
 */
package com.obdavex.d.unlock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LockStoreFactory implements Factory<LockTrigger> {
    private final UnlockBindings module;
    private final Provider<ActivityLockController> gatewayProvider;

    public LockStoreFactory(UnlockBindings module, Provider<ActivityLockController> gatewayProvider) {
        this.module = module;
        this.gatewayProvider = gatewayProvider;
    }

    public static LockStoreFactory create(UnlockBindings module, Provider<ActivityLockController> gatewayProvider) {
        return new LockStoreFactory(module, gatewayProvider);
    }

    /**
     * The result of the module call is ignored. The return type forces ActivityLockController to
     * be a LockTrigger. A null gateway is first handed to bindLockTrigger and only then throws
     * NullPointerException.
     */
    public static LockTrigger provide(UnlockBindings instance, ActivityLockController gateway) {
        instance.bindLockTrigger(gateway);
        return Preconditions.checkNotNull(gateway, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LockTrigger get() {
        return provide(module, gatewayProvider.get());
    }
}
