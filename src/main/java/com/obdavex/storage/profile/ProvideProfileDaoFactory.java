/*
 * Builds a ProfileDao: an InnerDao<CompleteProfile, String> from daoProvider goes to the module's
 * createProfileDao, and the result is null-checked and returned; the static create and
 * provideProfileDao let callers build the factory or the value directly.
 */
package com.obdavex.storage.profile;

import com.obdavex.db.common.InnerDao;
import com.obdavex.model.profile.CompleteProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideProfileDaoFactory implements Factory<ProfileDao> {
  private final ProfileDaoFactory module;

  private final Provider<InnerDao<CompleteProfile, String>> daoProvider;

  public ProvideProfileDaoFactory(ProfileDaoFactory module, Provider<InnerDao<CompleteProfile, String>> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public ProfileDao get() {
    // Each call asks daoProvider anew and calls createProfileDao again, so no ProfileDao is cached
    // here.
    return provideProfileDao(module, daoProvider.get());
  }

  public static ProvideProfileDaoFactory create(ProfileDaoFactory module, Provider<InnerDao<CompleteProfile, String>> daoProvider) {
    return new ProvideProfileDaoFactory(module, daoProvider);
  }

  public static ProfileDao provideProfileDao(ProfileDaoFactory module, InnerDao<CompleteProfile, String> dao) {
    ProfileDao provided = module.createProfileDao(dao);
    // A null from createProfileDao throws NullPointerException here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
