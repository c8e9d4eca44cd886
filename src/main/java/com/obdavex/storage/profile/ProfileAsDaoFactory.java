/*
 * Exposes a ProfileDao as the general Dao type: get takes one from daoProvider, passes it through
 * the module's toDao and returns that same instance after a null check and cast.
 */
package com.obdavex.storage.profile;

import com.obdavex.db.common.Dao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileAsDaoFactory implements Factory<Dao> {
  private final ProfileDaoFactory module;

  private final Provider<ProfileDao> daoProvider;

  public ProfileAsDaoFactory(ProfileDaoFactory module, Provider<ProfileDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public Dao get() {
    // daoProvider is asked on every call; nothing is cached here.
    return provideDao(module, daoProvider.get());
  }

  public static Dao provideDao(ProfileDaoFactory module, ProfileDao dao) {
    // The module's result is not used; the checked argument is returned.
    module.toDao(dao);
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return (Dao) dao;
  }
}
