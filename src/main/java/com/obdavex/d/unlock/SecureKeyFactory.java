/*
 * Supplies the AppUnlockedTracker binding by returning the NoOpAppUnlockedTracker instance from
 * contextProvider after passing it to bindAppUnlockedTracker.
 */
package com.obdavex.d.unlock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureKeyFactory implements Factory<AppUnlockedTracker> {
    private final UnlockBindings module;
    private final Provider<NoOpAppUnlockedTracker> contextProvider;

    public SecureKeyFactory(UnlockBindings module, Provider<NoOpAppUnlockedTracker> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SecureKeyFactory create(UnlockBindings module, Provider<NoOpAppUnlockedTracker> contextProvider) {
        return new SecureKeyFactory(module, contextProvider);

    }

    /**
     * Only the module call's effects matter, since its result is dropped. The return type requires
     * NoOpAppUnlockedTracker to implement AppUnlockedTracker, and a null tracker throws
     * NullPointerException after that call.
     */
    public static AppUnlockedTracker provide(UnlockBindings instance,
                                      NoOpAppUnlockedTracker tracker) {
        instance.bindAppUnlockedTracker(tracker);
        return Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppUnlockedTracker get() {
        return provide(module, contextProvider.get());
    }
}
