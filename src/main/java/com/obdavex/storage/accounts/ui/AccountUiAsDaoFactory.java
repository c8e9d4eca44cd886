package com.obdavex.storage.accounts.ui;

import com.obdavex.db.common.Dao;

import dagger.internal.Preconditions;

public final class AccountUiAsDaoFactory {

  public static Dao provideDao(AccountUiDaoFactory instance, AccountUiDao dao) {
    // the module's binding is invoked, but the given dao itself is returned
    instance.asDao(dao);
    // A null dao still throws here, even though asDao has already been called with it.
    return Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
  }
}
