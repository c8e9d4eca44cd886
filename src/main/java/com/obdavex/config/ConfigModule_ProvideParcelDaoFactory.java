/*
 * Dagger factory for the ParcelDao that stores AppConfig values. get resolves a ParcelDaoFactory
 * and lets ConfigModule.createAppConfigDao turn it into the typed DAO, rejecting a null result. It
 * offers the same static create and proxy entry points as the other module factories.
 */
package com.obdavex.config;

import com.obdavex.db.common.parcel.ParcelDao;
import com.obdavex.db.common.parcel.ParcelDaoFactory;
import com.obdavex.model.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideParcelDaoFactory
    implements Factory<ParcelDao<AppConfig>> {
  private final ConfigModule configModule;

  private final Provider<ParcelDaoFactory> parcelDatabaseProvider;

  public ConfigModule_ProvideParcelDaoFactory(
      ConfigModule configModule, Provider<ParcelDaoFactory> parcelDatabaseProvider) {
    this.configModule = configModule;
    this.parcelDatabaseProvider = parcelDatabaseProvider;
  }

  @Override
  public ParcelDao<AppConfig> get() {
    return proxyProvideParcelDao(configModule, parcelDatabaseProvider.get());
  }

  public static ConfigModule_ProvideParcelDaoFactory create(
      ConfigModule configModule, Provider<ParcelDaoFactory> parcelDatabaseProvider) {
    return new ConfigModule_ProvideParcelDaoFactory(configModule, parcelDatabaseProvider);
  }

  /**
   * Unlike the bind-style proxies, this one returns what the module method creates rather than its
   * argument. The DAO handed out therefore comes from createAppConfigDao, not directly from the
   * ParcelDaoFactory provider.
   */
  public static ParcelDao<AppConfig> proxyProvideParcelDao(
      ConfigModule instance, ParcelDaoFactory parcelDatabase) {
    return Preconditions.checkNotNull(
        instance.createAppConfigDao(parcelDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
