/*
 * Supplies the ActionListener binding with a DeviceModule: the device is fetched, passed to the
 * module's bindUnlockTimeout, and then returned itself.
 */
package com.obdavex.d.unlock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureCacheFactory implements Factory<ActionListener> {
    private final UnlockBindings module;
    private final Provider<DeviceModule> sourceProvider;

    public SecureCacheFactory(UnlockBindings module, Provider<DeviceModule> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static SecureCacheFactory create(UnlockBindings module, Provider<DeviceModule> sourceProvider) {
        return new SecureCacheFactory(module, sourceProvider);

    }

    /**
     * The result of bindUnlockTimeout is discarded, and the declared return type requires
     * DeviceModule to be an ActionListener. A null device throws NullPointerException at
     * checkNotNull.
     */
    public static ActionListener provide(UnlockBindings instance,
                                      DeviceModule device) {
        instance.bindUnlockTimeout(device);
        return Preconditions.checkNotNull(device, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ActionListener get() {
        return provide(module, sourceProvider.get());
    }
}
