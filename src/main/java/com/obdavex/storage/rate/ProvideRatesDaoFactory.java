/*
 * Builds a RatesDao: an InnerDao<Rate, String> from daoProvider goes to the module's
 * createRatesDao, and the result is null-checked and returned; the static create and
 * provideRatesDao let callers build the factory or the value directly.
 */
package com.obdavex.storage.rate;

import com.obdavex.db.common.InnerDao;
import com.obdavex.model.ticker.Rate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRatesDaoFactory implements Factory<RatesDao> {
  private final RatesDaoFactory module;

  private final Provider<InnerDao<Rate, String>> daoProvider;

  public ProvideRatesDaoFactory(RatesDaoFactory module, Provider<InnerDao<Rate, String>> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public RatesDao get() {
    // Every get repeats the provider lookup and the createRatesDao call; nothing is cached.
    return provideRatesDao(module, daoProvider.get());
  }

  public static ProvideRatesDaoFactory create(RatesDaoFactory module, Provider<InnerDao<Rate, String>> daoProvider) {
    return new ProvideRatesDaoFactory(module, daoProvider);
  }

  public static RatesDao provideRatesDao(RatesDaoFactory module, InnerDao<Rate, String> dao) {
    RatesDao provided = module.createRatesDao(dao);
    // A null result throws NullPointerException here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
