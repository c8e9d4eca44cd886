/*
 * Provides the SelfUpdateApi binding. Each get() reads a Retrofit from its provider and has
 * SelfUpdateModule build the API from it, so the API follows whichever Retrofit that provider
 * supplies.
 */
package com.obdavex.selfupdate.data;

import com.obdavex.services.selfUpdate.api.SelfUpdateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SelfUpdateModuleApiFactory implements Factory<SelfUpdateApi> {
  private final SelfUpdateModule module;
  private final Provider<Retrofit> retrofitProvider;

  public SelfUpdateModuleApiFactory(SelfUpdateModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override public SelfUpdateApi get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static SelfUpdateModuleApiFactory create(SelfUpdateModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SelfUpdateModuleApiFactory(module, retrofitProvider);
  }

  /**
   * Forwards retrofit to the module and turns a null result into a NullPointerException with the
   * given message.
   */
  public static SelfUpdateApi provideApi(SelfUpdateModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSelfUpdateApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
