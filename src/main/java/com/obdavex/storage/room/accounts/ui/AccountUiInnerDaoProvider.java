/*
 * A Dagger factory for the InnerDao over AccountUi keyed by String. Each get pulls the
 * InnerDaoFactory, the Room DAO and the mapper from their providers and passes them to the
 * module's createDao. The static provideInnerDao does the work, so it can be called without a
 * factory instance, and it rejects a null result.
 */
package com.obdavex.storage.room.accounts.ui;

import com.obdavex.db.common.InnerDao;
import com.obdavex.db.common.InnerDaoFactory;
import com.obdavex.model.ui.AccountUi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountUiInnerDaoProvider implements Factory<InnerDao<AccountUi,String>> {
  private final AccountUiDaoModule module;

  private final Provider<InnerDaoFactory> infoDaoFactoryProvider;

  private final Provider<AbstractAccountUiDao> daoBaseProvider;

  private final Provider<AccountUiEntityMapper> mapperProvider;

  public AccountUiInnerDaoProvider(AccountUiDaoModule module,
      Provider<InnerDaoFactory> infoDaoFactoryProvider,
      Provider<AbstractAccountUiDao> daoBaseProvider,
      Provider<AccountUiEntityMapper> mapperProvider) {
    this.module = module;
    this.infoDaoFactoryProvider = infoDaoFactoryProvider;
    this.daoBaseProvider = daoBaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InnerDao<AccountUi, String> get() {
    // All three providers are resolved on every call to get, so whether the same instances come
    // back depends on how they are bound, not on this class.
    return provideInnerDao(module, infoDaoFactoryProvider.get(), daoBaseProvider.get(), mapperProvider.get());
  }

  public static AccountUiInnerDaoProvider create(AccountUiDaoModule module,
      Provider<InnerDaoFactory> infoDaoFactoryProvider,
      Provider<AbstractAccountUiDao> daoBaseProvider,
      Provider<AccountUiEntityMapper> mapperProvider) {
    return new AccountUiInnerDaoProvider(module, infoDaoFactoryProvider, daoBaseProvider, mapperProvider);
  }

  public static InnerDao<AccountUi, String> provideInnerDao(AccountUiDaoModule module,
      InnerDaoFactory infoDaoFactory, AbstractAccountUiDao daoBase, AccountUiEntityMapper mapper) {
    InnerDao<AccountUi, String> dao = module.createDao(infoDaoFactory, daoBase, mapper);
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
