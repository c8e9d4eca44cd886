/*
 * Builds a new SelfUpdateRepository on each get() from five providers: a String, the
 * SelfUpdateApi, an UpdateDownloader, an RxJava Scheduler and a SelfUpdateMapper.
 * SelfUpdateStorageFactory yields an UpdateDownloader from a Context, and SelfUpdateStoreFactory
 * turns a SelfUpdateRepository provider into the SelfUpdateSource binding.
 */
package com.obdavex.selfupdate.data;

import com.obdavex.services.selfUpdate.api.SelfUpdateApi;
import com.obdavex.services.selfUpdate.api.model.SelfUpdateMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SelfUpdateRepositoryFactory implements Factory<SelfUpdateRepository> {
  /**
   * A plain Provider<String>; the value it gives is decided where this factory is created, not
   * here.
   */
  private final Provider<String> nameProvider;
  private final Provider<SelfUpdateApi> apiProvider;
  private final Provider<UpdateDownloader> storageProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<SelfUpdateMapper> mapperProvider;

  public SelfUpdateRepositoryFactory(Provider<String> nameProvider, Provider<SelfUpdateApi> apiProvider,
      Provider<UpdateDownloader> storageProvider, Provider<Scheduler> schedulerProvider,
      Provider<SelfUpdateMapper> mapperProvider) {
    this.nameProvider = nameProvider;
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override public SelfUpdateRepository get() {
    // Arguments go to the constructor in the order name, API, downloader, scheduler, mapper, and
    // each provider is read once per call.
    return new SelfUpdateRepository(nameProvider.get(), apiProvider.get(), storageProvider.get(), schedulerProvider.get(), mapperProvider.get());
  }

  public static SelfUpdateRepositoryFactory create(Provider<String> nameProvider,
      Provider<SelfUpdateApi> apiProvider, Provider<UpdateDownloader> storageProvider,
      Provider<Scheduler> schedulerProvider, Provider<SelfUpdateMapper> mapperProvider) {
    return new SelfUpdateRepositoryFactory(nameProvider, apiProvider, storageProvider, schedulerProvider, mapperProvider);
  }
}
