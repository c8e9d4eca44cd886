/*
 * Produces the ReferralUnauthorizedApi binding. On each get() it takes a Retrofit from its
 * provider and lets ReferralUnauthorizedModule build the API from it. A null result from the
 * module becomes a NullPointerException instead of being injected.
 */
package com.obdavex.referral.data;

import com.obdavex.services.referral.api.ReferralUnauthorizedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReferralModuleApiFactory implements Factory<ReferralUnauthorizedApi> {
  private final ReferralUnauthorizedModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ReferralModuleApiFactory(ReferralUnauthorizedModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override public ReferralUnauthorizedApi get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static ReferralModuleApiFactory create(ReferralUnauthorizedModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReferralModuleApiFactory(module, retrofitProvider);
  }

  /**
   * The module decides how the API is created from retrofit; this method only forwards the call
   * and checks the result for null.
   */
  public static ReferralUnauthorizedApi provideApi(ReferralUnauthorizedModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideReferralUnauthorizedApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
