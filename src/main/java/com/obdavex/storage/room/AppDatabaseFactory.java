/*
 * Builds the AppDatabase by passing an AppDatabaseProvider, the type DatabaseConfigFactory
 * produces, to the DatabaseProvider module's create method. A null database is rejected.
 */
package com.obdavex.storage.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
    private final DatabaseProvider module;
    private final Provider<AppDatabaseProvider> databaseConfigProvider;

    public AppDatabaseFactory(DatabaseProvider module, Provider<AppDatabaseProvider> databaseConfigProvider) {
        this.module = module;
        this.databaseConfigProvider = databaseConfigProvider;
    }

    @Override
    public AppDatabase get() {
        // This class keeps no instance, so each get() resolves a fresh AppDatabaseProvider and
        // runs the module's create again.
        return provideAppDatabase(this.module, this.databaseConfigProvider.get());
    }

    public static AppDatabaseFactory create(DatabaseProvider module, Provider<AppDatabaseProvider> databaseConfigProvider) {
        return new AppDatabaseFactory(module, databaseConfigProvider);
    }

    /**
     * Shared by get() and direct callers. A null from create throws NullPointerException instead
     * of injecting null.
     */
    public static AppDatabase provideAppDatabase(DatabaseProvider instance, AppDatabaseProvider databaseConfig) {
        return Preconditions.checkNotNull(instance.create(databaseConfig), "Cannot return null from a non-@Nullable @Provides method");
    }
}
