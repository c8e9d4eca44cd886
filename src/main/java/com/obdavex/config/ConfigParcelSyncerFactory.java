/*
 * Dagger factory that builds ConfigServiceImpl, which the store factory later exposes as
 * ConfigProvider. Its four inputs are the FreshenerProvider, the AppConfigSource, the AppConfig
 * ParcelDao and a Scheduler. The first two are the types returned by the config cache and syncer
 * module factories, which wrap FreshenerProviderImpl and ConfigRepository.
 */
package com.obdavex.config;

import com.obdavex.db.common.parcel.ParcelDao;
import com.obdavex.model.config.AppConfig;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ConfigParcelSyncerFactory implements Factory<ConfigServiceImpl> {
  private final Provider<FreshenerProvider> configCacheProvider;

  private final Provider<AppConfigSource> configSyncerProvider;

  private final Provider<ParcelDao<AppConfig>> parcelDaoProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ConfigParcelSyncerFactory(
      Provider<FreshenerProvider> configCacheProvider,
      Provider<AppConfigSource> configSyncerProvider,
      Provider<ParcelDao<AppConfig>> parcelDaoProvider,
      Provider<Scheduler> schedulerProvider) {
    this.configCacheProvider = configCacheProvider;
    this.configSyncerProvider = configSyncerProvider;
    this.parcelDaoProvider = parcelDaoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ConfigServiceImpl get() {
    // All four providers are queried on every get, so each call builds a new service from whatever
    // those providers return at that moment.
    return new ConfigServiceImpl(
        configCacheProvider.get(),
        configSyncerProvider.get(),
        parcelDaoProvider.get(),
        schedulerProvider.get());
  }

  public static ConfigParcelSyncerFactory create(
      Provider<FreshenerProvider> configCacheProvider,
      Provider<AppConfigSource> configSyncerProvider,
      Provider<ParcelDao<AppConfig>> parcelDaoProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ConfigParcelSyncerFactory(
        configCacheProvider, configSyncerProvider, parcelDaoProvider, schedulerProvider);
  }
}
