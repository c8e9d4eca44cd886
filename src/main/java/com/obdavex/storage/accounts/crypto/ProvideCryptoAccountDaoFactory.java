/*
 * Supplies CryptoAccountDao to dependency injection. get() pulls an InnerDao of CryptoAccount
 * keyed by String from daoProvider, hands it to the module's create, and fails on a null result.
 */
package com.obdavex.storage.accounts.crypto;

import com.obdavex.db.common.InnerDao;
import com.obdavex.model.accounts.CryptoAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCryptoAccountDaoFactory implements Factory<CryptoAccountDao> {
  private final CryptoAccountDaoFactory module;

  /**
   * Read afresh on every get(), so each call delegates to whatever instance the provider returns.
   */
  private final Provider<InnerDao<CryptoAccount, String>> daoProvider;

  public ProvideCryptoAccountDaoFactory(
      CryptoAccountDaoFactory module, Provider<InnerDao<CryptoAccount, String>> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  public static ProvideCryptoAccountDaoFactory create(
          CryptoAccountDaoFactory module, Provider<InnerDao<CryptoAccount, String>> daoProvider) {
    return new ProvideCryptoAccountDaoFactory(module, daoProvider);
  }

  public static CryptoAccountDao provideCryptoAccountDao(
          CryptoAccountDaoFactory instance, InnerDao<CryptoAccount, String> dao) {
    // Static so callers can build the DAO without a factory; a null from create throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.create(dao), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CryptoAccountDao get() {
    return provideCryptoAccountDao(module, daoProvider.get());
  }
}
