/*
 * Supplies the TotalBalanceApi by handing a Retrofit instance to
 * TotalBalanceModule.provideTotalBalanceApi; TotalBalanceSourceFactory consumes this API type.
 */
package com.obdavex.d.errors;

import com.obdavex.services.totalBalance.api.TotalBalanceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TotalBalanceApiFactory implements Factory<TotalBalanceApi> {
  private final TotalBalanceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TotalBalanceApiFactory(TotalBalanceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static TotalBalanceApiFactory create(TotalBalanceModule module, Provider<Retrofit> retrofitProvider) {
    return new TotalBalanceApiFactory(module, retrofitProvider);
  }

  /**
   * Static so that get() and callers that already hold a Retrofit go through the same null-checked
   * path; a null module result raises NullPointerException with this message instead of being
   * injected.
   */
  public static TotalBalanceApi provideTotalBalanceApi(TotalBalanceModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideTotalBalanceApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TotalBalanceApi get() {
    return provideTotalBalanceApi(module, retrofitProvider.get());
  }
}
