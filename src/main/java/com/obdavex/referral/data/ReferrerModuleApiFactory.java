/*
 * Provides the ReferrerApi binding. Each get() takes a Retrofit from its provider and asks
 * ReferralModule to create the API from it, turning a null result into a NullPointerException.
 */
package com.obdavex.referral.data;

import com.obdavex.services.referral.api.ReferrerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReferrerModuleApiFactory implements Factory<ReferrerApi> {
  private final ReferralModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ReferrerModuleApiFactory(ReferralModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override public ReferrerApi get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static ReferrerModuleApiFactory create(ReferralModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReferrerModuleApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that needs neither a factory nor a provider. The retrofit argument goes to
   * the module unchanged, and the module's result is checked for null.
   */
  public static ReferrerApi provideApi(ReferralModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideReferrerApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
