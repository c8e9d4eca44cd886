/*
 * Supplies the ExpiryStorageProvider binding. On each get() call it resolves the
 * SessionPreferencesManager and TimeSource providers. It hands both, with the held ExpiryModule,
 * to the static provideTimeTableSource, which delegates to the module's create.
 */
package com.obdavex.core.timetable;

import com.obdavex.core.cache.TimeSource;
import com.obdavex.core.components.preferences.SessionPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeTableStoreFactory implements Factory<ExpiryStorageProvider> {
    private final ExpiryModule module;
    private final Provider<SessionPreferencesManager> preferencesProvider;
    private final Provider<TimeSource> timeSourceProvider;

    public TimeTableStoreFactory(ExpiryModule expiryModule, Provider<SessionPreferencesManager> provider, Provider<TimeSource> provider2) {
        this.module = expiryModule;
        this.preferencesProvider = provider;
        this.timeSourceProvider = provider2;
    }

    public static TimeTableStoreFactory create(ExpiryModule expiryModule, Provider<SessionPreferencesManager> provider, Provider<TimeSource> provider2) {
        return new TimeTableStoreFactory(expiryModule, provider, provider2);
    }

    public static ExpiryStorageProvider provideTimeTableSource(ExpiryModule expiryModule, SessionPreferencesManager sessionPreferencesManager, TimeSource timeSource) {
        // Whatever expiryModule.create returns is null-checked. A null raises a
        // NullPointerException with this message; any other value is cast to ExpiryStorageProvider
        // and returned. The static form lets callers that already hold the three instances get the
        // binding without a factory object.
        return (ExpiryStorageProvider) Preconditions.checkNotNull(expiryModule.create(sessionPreferencesManager, timeSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExpiryStorageProvider get() {
        return provideTimeTableSource(this.module, this.preferencesProvider.get(), this.timeSourceProvider.get());
    }
}
