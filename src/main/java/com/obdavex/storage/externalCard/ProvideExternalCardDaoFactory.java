/*
 * Builds an ExternalCardDao: an InnerDao<ExternalCard, String> from daoProvider goes to the
 * module's create, and the result is null-checked and returned; the static create and
 * provideExternalCardDao let callers build the factory or the value directly.
 */
package com.obdavex.storage.externalCard;

import com.obdavex.db.common.InnerDao;
import com.obdavex.model.checkout.ExternalCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideExternalCardDaoFactory implements Factory<ExternalCardDao> {
  private final ExternalCardDaoFactory module;

  private final Provider<InnerDao<ExternalCard, String>> daoProvider;

  public ProvideExternalCardDaoFactory(ExternalCardDaoFactory module, Provider<InnerDao<ExternalCard, String>> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public ExternalCardDao get() {
    // Each call asks daoProvider anew and calls module.create again, so no ExternalCardDao is
    // cached here.
    return provideExternalCardDao(module, daoProvider.get());
  }

  public static ProvideExternalCardDaoFactory create(ExternalCardDaoFactory module, Provider<InnerDao<ExternalCard, String>> daoProvider) {
    return new ProvideExternalCardDaoFactory(module, daoProvider);
  }

  public static ExternalCardDao provideExternalCardDao(ExternalCardDaoFactory module, InnerDao<ExternalCard, String> dao) {
    ExternalCardDao provided = module.create(dao);
    // A null from module.create throws NullPointerException here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
