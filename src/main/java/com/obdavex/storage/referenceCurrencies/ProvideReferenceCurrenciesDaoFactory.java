/*
 * Builds a ReferenceCurrenciesDao: an InnerDao<ReferenceCurrency, String> from daoProvider goes to
 * the module's createReferenceCurrenciesDao, and the result is null-checked and returned; the
 * static create and provideReferenceCurrenciesDao let callers build the factory or the value
 * without an existing factory instance.
 */
package com.obdavex.storage.referenceCurrencies;

import com.obdavex.db.common.InnerDao;
import com.obdavex.model.profile.ReferenceCurrency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideReferenceCurrenciesDaoFactory implements Factory<ReferenceCurrenciesDao> {
  private final ReferenceCurrenciesDaoFactory module;

  private final Provider<InnerDao<ReferenceCurrency, String>> daoProvider;

  public ProvideReferenceCurrenciesDaoFactory(ReferenceCurrenciesDaoFactory module, Provider<InnerDao<ReferenceCurrency, String>> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public ReferenceCurrenciesDao get() {
    // Each call asks daoProvider anew and calls createReferenceCurrenciesDao again, so no
    // ReferenceCurrenciesDao is cached here.
    return provideReferenceCurrenciesDao(module, daoProvider.get());
  }

  public static ProvideReferenceCurrenciesDaoFactory create(ReferenceCurrenciesDaoFactory module, Provider<InnerDao<ReferenceCurrency, String>> daoProvider) {
    return new ProvideReferenceCurrenciesDaoFactory(module, daoProvider);
  }

  public static ReferenceCurrenciesDao provideReferenceCurrenciesDao(ReferenceCurrenciesDaoFactory module, InnerDao<ReferenceCurrency, String> dao) {
    ReferenceCurrenciesDao provided = module.createReferenceCurrenciesDao(dao);
    // Throws NullPointerException with this message when createReferenceCurrenciesDao returns
    // null, so consumers never see a null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
