/*
 * Builds a new SignUpRemoteDataSource on each get() from the API that SignUpApiFactory supplies, a
 * Scheduler, device information, two Strings and a DeviceHasher. SignUpCacheFactory exposes the
 * result as a SignUpDataSource. Every dependency except the device information is resolved when
 * get() runs.
 */
package com.obdavex.d.signUp;

import com.obdavex.services.signUp.api.SignUpApi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SignUpRepositoryFactory implements Factory<SignUpRemoteDataSource> {
  private final Provider<SignUpApi> apiProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Unlike the other providers, this one is passed to the data source itself, so DeviceInfo is
   * resolved whenever that class calls it, not when get() runs.
   */
  private final Provider<com.obdavex.deviceinfo.DeviceInfo> sourceProvider;

  /**
   * Both key providers have type String, so only their position tells them apart; swapping them in
   * create() or the constructor still compiles but passes each value in the other's slot.
   */
  private final Provider<String> firstKeyProvider;

  private final Provider<String> secondKeyProvider;

  private final Provider<com.obdavex.deviceinfo.DeviceHasher> configProvider;

  public SignUpRepositoryFactory(Provider<SignUpApi> apiProvider, Provider<Scheduler> schedulerProvider, Provider<com.obdavex.deviceinfo.DeviceInfo> sourceProvider, Provider<String> firstKeyProvider, Provider<String> secondKeyProvider, Provider<com.obdavex.deviceinfo.DeviceHasher> configProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.sourceProvider = sourceProvider;
    this.firstKeyProvider = firstKeyProvider;
    this.secondKeyProvider = secondKeyProvider;
    this.configProvider = configProvider;
  }

  public static SignUpRepositoryFactory create(Provider<SignUpApi> apiProvider, Provider<Scheduler> schedulerProvider, Provider<com.obdavex.deviceinfo.DeviceInfo> sourceProvider, Provider<String> firstKeyProvider, Provider<String> secondKeyProvider, Provider<com.obdavex.deviceinfo.DeviceHasher> configProvider) {
    return new SignUpRepositoryFactory(apiProvider, schedulerProvider, sourceProvider, firstKeyProvider, secondKeyProvider, configProvider);
  }

  @Override
  public SignUpRemoteDataSource get() {
    return new SignUpRemoteDataSource(apiProvider.get(), schedulerProvider.get(), sourceProvider, firstKeyProvider.get(), secondKeyProvider.get(), configProvider.get());
  }
}
