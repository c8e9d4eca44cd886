/*
 * A Dagger factory that hands out the module's AccountUiEntityMapper; get delegates to the static
 * provideMapper, which does not accept null from the module.
 */
package com.obdavex.storage.room.accounts.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountUiEntityMapperProvider implements Factory<AccountUiEntityMapper> {
  private final AccountUiDaoModule module;

  public AccountUiEntityMapperProvider(AccountUiDaoModule module) {
    this.module = module;
  }

  @Override
  public AccountUiEntityMapper get() {
    return provideMapper(module);
  }

  public static AccountUiEntityMapperProvider create(AccountUiDaoModule module) {
    return new AccountUiEntityMapperProvider(module);
  }

  public static AccountUiEntityMapper provideMapper(AccountUiDaoModule module) {
    AccountUiEntityMapper mapper = module.getMapper();
    // Throws NullPointerException with this message if the module's getMapper returns null.
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
