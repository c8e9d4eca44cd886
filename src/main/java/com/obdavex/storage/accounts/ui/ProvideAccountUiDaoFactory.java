/*
 * Supplies AccountUiDao to dependency injection. get() fetches an InnerDao of AccountUi keyed by
 * String from daoProvider, passes it to the module's create, and rejects a null result.
 */
package com.obdavex.storage.accounts.ui;

import com.obdavex.db.common.InnerDao;
import com.obdavex.model.ui.AccountUi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAccountUiDaoFactory implements Factory<AccountUiDao> {
  private final AccountUiDaoFactory module;

  /**
   * Consulted anew on every get() call.
   */
  private final Provider<InnerDao<AccountUi, String>> daoProvider;

  public ProvideAccountUiDaoFactory(
      AccountUiDaoFactory module, Provider<InnerDao<AccountUi, String>> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  public static ProvideAccountUiDaoFactory create(
          AccountUiDaoFactory module, Provider<InnerDao<AccountUi, String>> daoProvider) {
    return new ProvideAccountUiDaoFactory(module, daoProvider);
  }

  public static AccountUiDao provideAccountUiDao(
          AccountUiDaoFactory instance, InnerDao<AccountUi, String> dao) {
    // Throws NullPointerException with this message when create returns null.
    return Preconditions.checkNotNull(instance.create(dao), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountUiDao get() {
    return provideAccountUiDao(module, daoProvider.get());
  }
}
