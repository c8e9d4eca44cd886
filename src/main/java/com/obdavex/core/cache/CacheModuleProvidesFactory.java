/*
 * Supplies the TimeSource that TimeModule creates, through Dagger's Factory interface. get() asks
 * the held module instance for it by way of the static provideCacheStore.
 */
package com.obdavex.core.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheModuleProvidesFactory implements Factory<TimeSource> {
    private final TimeModule module;

    public CacheModuleProvidesFactory(TimeModule timeModule) {
        this.module = timeModule;
    }

    public static CacheModuleProvidesFactory create(TimeModule timeModule) {
        return new CacheModuleProvidesFactory(timeModule);
    }

    public static TimeSource provideCacheStore(TimeModule timeModule) {
        // provideTimeSource is called again on every lookup. A null result makes checkNotNull
        // throw a NullPointerException with this message, so null is never passed on.
        return Preconditions.checkNotNull(timeModule.provideTimeSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TimeSource get() {
        return provideCacheStore(this.module);
    }
}
