/*
 * Dagger factory that supplies the bonus-account inner DAO. get() reads the InnerDaoFactory, the
 * FlatCryptoAccountDao and the AccountEntityMapper from their providers and passes them, with the
 * module, to the static provideBonusAccountDao. That method lets the module build the DAO and
 * rejects a null result.
 */
package com.obdavex.storage.room.accounts.flatbonus;

import com.obdavex.db.common.InnerDao;
import com.obdavex.db.common.InnerDaoFactory;
import com.obdavex.model.accounts.BonusAccount;
import com.obdavex.storage.room.accounts.AccountEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusAccountInnerDaoFactory implements Factory<InnerDao<BonusAccount, String>> {
  private final BonusAccountDaoFactory module;

  private final Provider<InnerDaoFactory> daoFactoryProvider;

  private final Provider<FlatCryptoAccountDao> databaseProvider;

  private final Provider<AccountEntityMapper> mapperProvider;

  public BonusAccountInnerDaoFactory(
      BonusAccountDaoFactory module,
      Provider<InnerDaoFactory> daoFactoryProvider,
      Provider<FlatCryptoAccountDao> databaseProvider,
      Provider<AccountEntityMapper> mapperProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InnerDao<BonusAccount, String> get() {
    // Providers are read on each get() call, not at construction, so each call may receive new
    // instances depending on how each provider is scoped.
    return provideBonusAccountDao(
        module, daoFactoryProvider.get(), databaseProvider.get(), mapperProvider.get());
  }

  public static BonusAccountInnerDaoFactory create(
      BonusAccountDaoFactory module,
      Provider<InnerDaoFactory> daoFactoryProvider,
      Provider<FlatCryptoAccountDao> databaseProvider,
      Provider<AccountEntityMapper> mapperProvider) {
    return new BonusAccountInnerDaoFactory(module, daoFactoryProvider, databaseProvider, mapperProvider);
  }

  public static InnerDao<BonusAccount, String> provideBonusAccountDao(
      BonusAccountDaoFactory module,
      InnerDaoFactory daoFactory,
      FlatCryptoAccountDao database,
      AccountEntityMapper mapper) {
    InnerDao<BonusAccount, String> dao = module.createDao(daoFactory, database, mapper);
    // Dagger's check throws NullPointerException with this message if createDao returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNull(
        dao,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
