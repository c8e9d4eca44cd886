/*
 * Builds a new ReferralLinkRepository on each get() from a ReferrerApi, an RxJava Scheduler and a
 * ReferrerMapper, each pulled from its provider at call time. ReferrerServiceFactory takes a
 * ReferralLinkRepository provider and exposes that object as the ReferralLinkSource.
 */
package com.obdavex.referral.data;

import com.obdavex.services.referral.api.ReferrerApi;
import com.obdavex.services.referral.api.model.ReferrerMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ReferrerRepositoryFactory implements Factory<ReferralLinkRepository> {
  private final Provider<ReferrerApi> apiProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<ReferrerMapper> mapperProvider;

  public ReferrerRepositoryFactory(Provider<ReferrerApi> apiProvider,
      Provider<Scheduler> schedulerProvider, Provider<ReferrerMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override public ReferralLinkRepository get() {
    // Constructor arguments follow the order API, scheduler, mapper. All three types differ, so a
    // mix-up fails to compile.
    return new ReferralLinkRepository(apiProvider.get(), schedulerProvider.get(), mapperProvider.get());
  }

  public static ReferrerRepositoryFactory create(Provider<ReferrerApi> apiProvider,
      Provider<Scheduler> schedulerProvider, Provider<ReferrerMapper> mapperProvider) {
    return new ReferrerRepositoryFactory(apiProvider, schedulerProvider, mapperProvider);
  }
}
