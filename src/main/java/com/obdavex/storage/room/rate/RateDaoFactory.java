/*
 * Supplies the rate DAO to dependency injection. Each get() pulls an InnerDaoFactory, a
 * RateEntityDao and a RateEntityMapper from their providers and passes them to
 * RateRoomModule.provideRateDao, whose result is checked for null before it is returned. The
 * static create and provideRateDao let callers build this factory or run the same module call
 * without going through get().
 */
package com.obdavex.storage.room.rate;

import com.obdavex.db.common.InnerDao;
import com.obdavex.db.common.InnerDaoFactory;
import com.obdavex.model.ticker.Rate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateDaoFactory implements Factory<InnerDao<Rate, String>> {
    /**
     * Module whose provideRateDao builds the DAO; it is held once and used by every get().
     */
    private final RateRoomModule module;

    private final Provider<InnerDaoFactory> daoFactoryProvider;

    private final Provider<RateEntityDao> databaseProvider;

    private final Provider<RateEntityMapper> mapperProvider;

    public RateDaoFactory(
            RateRoomModule module,
            Provider<InnerDaoFactory> daoFactoryProvider,
            Provider<RateEntityDao> databaseProvider,
            Provider<RateEntityMapper> mapperProvider) {
        this.module = module;
        this.daoFactoryProvider = daoFactoryProvider;
        this.databaseProvider = databaseProvider;
        this.mapperProvider = mapperProvider;
    }

    public static RateDaoFactory create(
            RateRoomModule module,
            Provider<InnerDaoFactory> daoFactoryProvider,
            Provider<RateEntityDao> databaseProvider,
            Provider<RateEntityMapper> mapperProvider) {
        return new RateDaoFactory(module, daoFactoryProvider, databaseProvider, mapperProvider);
    }

    public static InnerDao<Rate, String> provideRateDao(RateRoomModule module, InnerDaoFactory daoFactory, RateEntityDao database, RateEntityMapper mapper) {
        InnerDao<Rate, String> dao = module.provideRateDao(daoFactory, database, mapper);
        // A null from the module throws here with this message instead of reaching the caller.
        Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    @Override
    public InnerDao<Rate, String> get() {
        // The providers are queried on every call, so whether the pieces are shared or fresh
        // depends on each provider's own scoping.
        return provideRateDao(module, daoFactoryProvider.get(), databaseProvider.get(), mapperProvider.get());
    }
}
