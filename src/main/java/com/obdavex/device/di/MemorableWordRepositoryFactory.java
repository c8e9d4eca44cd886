package com.obdavex.device.di;

import com.obdavex.services.authRecovery.api.model.MemorableWordMapper;
import com.obdavex.services.device.api.DeviceApi;
import com.obdavex.services.device.api.model.DeviceMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds an ApiDeviceDataSource from the DeviceApi, a DeviceMapper, a MemorableWordMapper and an
 * RxJava Scheduler. Each dependency is kept as a provider and resolved only inside get(), which
 * constructs a new data source every time it runs.
 */
public final class MemorableWordRepositoryFactory implements Factory<ApiDeviceDataSource> {
  private final Provider<DeviceApi> api;

  private final Provider<DeviceMapper> deviceMapper;

  private final Provider<MemorableWordMapper> memorableWordMapper;

  private final Provider<Scheduler> scheduler;

  public MemorableWordRepositoryFactory(Provider<DeviceApi> api,
      Provider<DeviceMapper> deviceMapper, Provider<MemorableWordMapper> memorableWordMapper,
      Provider<Scheduler> scheduler) {
    this.api = api;
    this.deviceMapper = deviceMapper;
    this.memorableWordMapper = memorableWordMapper;
    this.scheduler = scheduler;
  }

  /**
   * Static alternative to the constructor; it takes the same four providers in the same order.
   */
  public static MemorableWordRepositoryFactory create(Provider<DeviceApi> api,
      Provider<DeviceMapper> deviceMapper, Provider<MemorableWordMapper> memorableWordMapper,
      Provider<Scheduler> scheduler) {
    return new MemorableWordRepositoryFactory(api, deviceMapper, memorableWordMapper, scheduler);
  }

  @Override
  public ApiDeviceDataSource get() {
    // The argument order must match the ApiDeviceDataSource constructor: api, device mapper,
    // memorable-word mapper, scheduler.
    return new ApiDeviceDataSource(api.get(), deviceMapper.get(), memorableWordMapper.get(), scheduler.get());
  }
}
