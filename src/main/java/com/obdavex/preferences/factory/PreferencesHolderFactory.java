/*
 * Assembles a SelfUpdateRepositoryImpl from five providers held since construction: the gateway,
 * an app version string, the settings, a time source and an RxJava Scheduler. Each get() call
 * resolves all five and constructs a new repository.
 */
package com.obdavex.preferences.factory;

import com.obdavex.core.cache.TimeSource;
import com.obdavex.selfupdate.data.SelfUpdateGateway;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PreferencesHolderFactory implements
    Factory<SelfUpdateRepositoryImpl> {
  private final Provider<SelfUpdateGateway> service;

  /**
   * Typed only as String, so any String provider compiles here; the graph must pass the one that
   * yields the app version.
   */
  private final Provider<String> appVersion;

  private final Provider<SelfUpdateSettings> settings;

  private final Provider<TimeSource> clock;

  private final Provider<Scheduler> scheduler;

  public PreferencesHolderFactory(
      Provider<SelfUpdateGateway> service,
      Provider<String> appVersion,
      Provider<SelfUpdateSettings> settings,
      Provider<TimeSource> clock,
      Provider<Scheduler> scheduler) {
    this.service = service;
    this.appVersion = appVersion;
    this.settings = settings;
    this.clock = clock;
    this.scheduler = scheduler;
  }

  public static PreferencesHolderFactory create(
      Provider<SelfUpdateGateway> service,
      Provider<String> appVersion,
      Provider<SelfUpdateSettings> settings,
      Provider<TimeSource> clock,
      Provider<Scheduler> scheduler) {
    return new PreferencesHolderFactory(service, appVersion, settings, clock, scheduler);
  }

  @Override
  public SelfUpdateRepositoryImpl get() {
    // Arguments are evaluated left to right, so the providers are queried in the same order as the
    // constructor parameters.
    return new SelfUpdateRepositoryImpl(
        service.get(),
        appVersion.get(),
        settings.get(),
        clock.get(),
        scheduler.get());
  }

}
