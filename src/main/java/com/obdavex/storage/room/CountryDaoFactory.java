/*
 * Dagger factory for CountryRoomDao. get resolves the AppDatabase provider and passes the database
 * to provideCountryDao, which asks the module's provideCountriesDao for the DAO and refuses null.
 */
package com.obdavex.storage.room;

import com.obdavex.storage.room.countries.CountryRoomDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryDaoFactory implements Factory<CountryRoomDao> {
    private final DaoProvider module;
    private final Provider<AppDatabase> databaseProvider;

    public CountryDaoFactory(DaoProvider daoProvider, Provider<AppDatabase> provider) {
        this.module = daoProvider;
        this.databaseProvider = provider;
    }

    public static CountryDaoFactory create(DaoProvider daoProvider, Provider<AppDatabase> provider) {
        return new CountryDaoFactory(daoProvider, provider);
    }

    /**
     * Also callable directly with an explicit module and database; a null DAO from the module
     * throws NullPointerException instead of being returned.
     */
    public static CountryRoomDao provideCountryDao(DaoProvider daoProvider, AppDatabase appDatabase) {
        CountryRoomDao countryRoomDao = daoProvider.provideCountriesDao(appDatabase);
        Preconditions.checkNotNull(countryRoomDao, "Cannot return null from a non-@Nullable @Provides method");
        return countryRoomDao;
    }

    @Override // javax.inject.Provider
    public CountryRoomDao get() {
        // The provider is consulted per call; this factory holds only the module and the provider.
        return provideCountryDao(this.module, this.databaseProvider.get());
    }
}
