/*
 * Supplies an InnerDao<FiatAccount, String> as a Dagger Factory. get() takes one instance from
 * each of the three providers and passes them, with the module, to the static
 * provideFiatAccountDao. That method delegates to module.createInnerDao and rejects a null result.
 * create is a static shortcut for the constructor, so callers can build the factory from the
 * module and providers alone.
 */
package com.obdavex.storage.room.accounts.flatfiat;

import com.obdavex.db.common.InnerDao;
import com.obdavex.db.common.InnerDaoFactory;
import com.obdavex.model.accounts.FiatAccount;
import com.obdavex.storage.room.accounts.AccountEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FiatAccountDaoFactory implements Factory<InnerDao<FiatAccount, String>> {
  private final FiatAccountDaoProvider module;

  private final Provider<InnerDaoFactory> innerDaoFactoryProvider;

  private final Provider<BaseFiatAccountDao> fiatAccountMapperProvider;

  private final Provider<AccountEntityMapper> accountEntityMapperProvider;

  public FiatAccountDaoFactory(FiatAccountDaoProvider module,
      Provider<InnerDaoFactory> innerDaoFactoryProvider,
      Provider<BaseFiatAccountDao> fiatAccountMapperProvider,
      Provider<AccountEntityMapper> accountEntityMapperProvider) {
    this.module = module;
    this.innerDaoFactoryProvider = innerDaoFactoryProvider;
    this.fiatAccountMapperProvider = fiatAccountMapperProvider;
    this.accountEntityMapperProvider = accountEntityMapperProvider;
  }

  @Override
  public InnerDao<FiatAccount, String> get() {
    // Each provider is asked again on every call, so whether successive daos share their parts
    // depends on how those providers are scoped.
    return provideFiatAccountDao(module, innerDaoFactoryProvider.get(), fiatAccountMapperProvider.get(), accountEntityMapperProvider.get());
  }

  public static FiatAccountDaoFactory create(FiatAccountDaoProvider module,
      Provider<InnerDaoFactory> innerDaoFactoryProvider,
      Provider<BaseFiatAccountDao> fiatAccountMapperProvider,
      Provider<AccountEntityMapper> accountEntityMapperProvider) {
    return new FiatAccountDaoFactory(module, innerDaoFactoryProvider, fiatAccountMapperProvider, accountEntityMapperProvider);
  }

  public static InnerDao<FiatAccount, String> provideFiatAccountDao(FiatAccountDaoProvider module,
      InnerDaoFactory innerDaoFactory, BaseFiatAccountDao fiatAccountMapper,
      AccountEntityMapper accountEntityMapper) {
    // If createInnerDao returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(module.createInnerDao(innerDaoFactory, fiatAccountMapper, accountEntityMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
