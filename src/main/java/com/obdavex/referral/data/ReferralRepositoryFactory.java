/*
 * Builds a new ReferrerInfoRepository on each get() from three providers: the unauthorized
 * referral API, an RxJava Scheduler and a ReferralMapper. Each provider is read once per call, in
 * the order API, scheduler, mapper, which is also the constructor's argument order.
 */
package com.obdavex.referral.data;

import com.obdavex.services.referral.api.ReferralUnauthorizedApi;
import com.obdavex.services.referral.api.model.ReferralMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ReferralRepositoryFactory implements Factory<ReferrerInfoRepository> {
  private final Provider<ReferralUnauthorizedApi> apiProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<ReferralMapper> mapperProvider;

  public ReferralRepositoryFactory(Provider<ReferralUnauthorizedApi> apiProvider,
      Provider<Scheduler> schedulerProvider, Provider<ReferralMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override public ReferrerInfoRepository get() {
    // The three argument types all differ, so a mix-up in argument order fails to compile rather
    // than wiring the wrong dependency.
    return new ReferrerInfoRepository(apiProvider.get(), schedulerProvider.get(), mapperProvider.get());
  }

  public static ReferralRepositoryFactory create(Provider<ReferralUnauthorizedApi> apiProvider,
      Provider<Scheduler> schedulerProvider, Provider<ReferralMapper> mapperProvider) {
    return new ReferralRepositoryFactory(apiProvider, schedulerProvider, mapperProvider);
  }
}
