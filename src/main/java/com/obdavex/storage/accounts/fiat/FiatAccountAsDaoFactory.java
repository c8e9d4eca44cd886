package com.obdavex.storage.accounts.fiat;

import com.obdavex.db.common.Dao;

import dagger.internal.Preconditions;

public final class FiatAccountAsDaoFactory {

  public static Dao provideDao(FiatAccountDaoFactory instance, FiatAccountDao dao) {
    // the module's binding is invoked, but the given dao itself is returned
    instance.asDao(dao);
    // A null dao still throws here, even though asDao has already been called with it.
    return Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
  }
}
