/*
 * Supplies the reference-currency InnerDao to dependency injection. Each get() pulls an
 * InnerDaoFactory, a ReferenceCurrencyEntityDao and a ReferenceCurrencyMapper from their providers
 * and passes them to ReferenceCurrencyRoomModule.provideReferenceCurrencyDao, which combines them
 * into an InnerDao keyed by String. A null result from the module throws. create builds this
 * factory, and the static provide method runs the same module call for callers that already hold
 * the three pieces.
 */
package com.obdavex.storage.room.referenceCurrencies;

import com.obdavex.db.common.InnerDao;
import com.obdavex.db.common.InnerDaoFactory;
import com.obdavex.model.profile.ReferenceCurrency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferenceCurrencyDaoFactory implements Factory<InnerDao<ReferenceCurrency, String>> {
    private final ReferenceCurrencyRoomModule module;

    private final Provider<InnerDaoFactory> daoFactoryProvider;

    /**
     * Provides the entity DAO that is handed to the module as its database argument.
     */
    private final Provider<ReferenceCurrencyEntityDao> databaseProvider;

    private final Provider<ReferenceCurrencyMapper> mapperProvider;

    public ReferenceCurrencyDaoFactory(
            ReferenceCurrencyRoomModule module,
            Provider<InnerDaoFactory> daoFactoryProvider,
            Provider<ReferenceCurrencyEntityDao> databaseProvider,
            Provider<ReferenceCurrencyMapper> mapperProvider) {
        this.module = module;
        this.daoFactoryProvider = daoFactoryProvider;
        this.databaseProvider = databaseProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ReferenceCurrencyDaoFactory create(
            ReferenceCurrencyRoomModule module,
            Provider<InnerDaoFactory> daoFactoryProvider,
            Provider<ReferenceCurrencyEntityDao> databaseProvider,
            Provider<ReferenceCurrencyMapper> mapperProvider) {
        return new ReferenceCurrencyDaoFactory(module, daoFactoryProvider, databaseProvider, mapperProvider);
    }

    public static InnerDao<ReferenceCurrency, String> provideReferenceCurrencyDao(
            ReferenceCurrencyRoomModule module,
            InnerDaoFactory daoFactory,
            ReferenceCurrencyEntityDao database,
            ReferenceCurrencyMapper mapper
    ) {
        InnerDao<ReferenceCurrency, String> dao = module.provideReferenceCurrencyDao(daoFactory, database, mapper);
        // A null from the module fails here with this message instead of being injected.
        Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    @Override
    public InnerDao<ReferenceCurrency, String> get() {
        // The three providers are queried on every call, so sharing of the pieces depends on their
        // own scoping.
        return provideReferenceCurrencyDao(module, daoFactoryProvider.get(), databaseProvider.get(), mapperProvider.get());
    }
}
