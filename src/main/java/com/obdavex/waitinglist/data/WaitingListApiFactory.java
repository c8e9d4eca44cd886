/*
 * Supplies a WaitingListApi by taking a Retrofit instance from its provider and passing it to the
 * module's provideWaitingListApi method. A null result is rejected. The static provideApi is the
 * same step for callers that already hold a Retrofit.
 */
package com.obdavex.waitinglist.data;

import com.obdavex.services.waitingList.api.WaitingListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WaitingListApiFactory implements Factory<WaitingListApi> {
  private final WaitingListModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WaitingListApiFactory(WaitingListModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override public WaitingListApi get() {
    // The Retrofit provider is consulted on each call, and this factory caches nothing.
    return provideApi(module, retrofitProvider.get());
  }

  public static WaitingListApiFactory create(WaitingListModule module,
      Provider<Retrofit> retrofitProvider) {
    return new WaitingListApiFactory(module, retrofitProvider);
  }

  public static WaitingListApi provideApi(WaitingListModule module, Retrofit retrofit) {
    // A null from provideWaitingListApi is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideWaitingListApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
