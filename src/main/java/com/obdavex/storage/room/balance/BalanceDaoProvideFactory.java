/*
 * Builds the balance InnerDao for Dagger by passing the module, an InnerDaoFactory, the Room DAO
 * and the entity mapper to BalanceDaoFactory.createDao. Each get() pulls new values from the three
 * providers. Any scoping or caching therefore comes from those providers and not from this class.
 */
package com.obdavex.storage.room.balance;

import com.obdavex.db.common.InnerDao;
import com.obdavex.db.common.InnerDaoFactory;
import com.obdavex.model.accounts.Balance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceDaoProvideFactory implements Factory<InnerDao<Balance, String>> {
  private final BalanceDaoFactory module;

  private final Provider<InnerDaoFactory> innerDaoFactoryProvider;

  private final Provider<BalanceRoomDao> daoProvider;

  private final Provider<BalanceEntityMapper> mapperProvider;

  public BalanceDaoProvideFactory(
      BalanceDaoFactory module,
      Provider<InnerDaoFactory> innerDaoFactoryProvider,
      Provider<BalanceRoomDao> daoProvider,
      Provider<BalanceEntityMapper> mapperProvider) {
    this.module = module;
    this.innerDaoFactoryProvider = innerDaoFactoryProvider;
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InnerDao<Balance, String> get() {
    // Providers are resolved when get() runs, not in the constructor. Dependencies are created
    // only when a DAO is actually requested.
    return proxyCreateDao(
        module, innerDaoFactoryProvider.get(), daoProvider.get(), mapperProvider.get());
  }

  public static BalanceDaoProvideFactory create(
      BalanceDaoFactory module,
      Provider<InnerDaoFactory> innerDaoFactoryProvider,
      Provider<BalanceRoomDao> daoProvider,
      Provider<BalanceEntityMapper> mapperProvider) {
    // Only stores the module and providers and resolves nothing. That is why creating the factory
    // is cheap even when no DAO is ever built.
    return new BalanceDaoProvideFactory(
        module, innerDaoFactoryProvider, daoProvider, mapperProvider);
  }

  /** Calls {@link BalanceDaoFactory#createDao} and rejects a null result. */
  public static InnerDao<Balance, String> proxyCreateDao(
      BalanceDaoFactory instance,
      InnerDaoFactory innerDaoFactory,
      BalanceRoomDao dao,
      BalanceEntityMapper mapper) {
    return Preconditions.checkNotNull(instance.createDao(innerDaoFactory, dao, mapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
