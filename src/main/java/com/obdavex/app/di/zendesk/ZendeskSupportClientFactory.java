/*
 * Builds a new ZendeskJwtService on each get from a Scheduler and a ZendeskApi, both resolved from
 * their providers at call time. ProvidedHelperFactory can then expose the service as JwtService.
 */
package com.obdavex.app.di.zendesk;

import com.obdavex.services.zendesk.api.ZendeskApi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ZendeskSupportClientFactory implements Factory<ZendeskJwtService> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ZendeskApi> zendeskApiProvider;

  public ZendeskSupportClientFactory(Provider<Scheduler> schedulerProvider,
      Provider<ZendeskApi> zendeskApiProvider) {
    this.schedulerProvider = schedulerProvider;
    this.zendeskApiProvider = zendeskApiProvider;
  }

  @Override
  public ZendeskJwtService get() {
    // The scheduler is requested before the API, matching the constructor order, and no instance
    // is kept between calls.
    return new ZendeskJwtService(schedulerProvider.get(), zendeskApiProvider.get());
  }

  public static ZendeskSupportClientFactory create(Provider<Scheduler> schedulerProvider,
      Provider<ZendeskApi> zendeskApiProvider) {
    return new ZendeskSupportClientFactory(schedulerProvider, zendeskApiProvider);
  }
}
