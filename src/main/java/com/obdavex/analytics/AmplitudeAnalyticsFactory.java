/*
 * Builds an AmplitudeAnalytics for injection by taking a BaseApplication and an
 * AmplitudeArgsConverter from their providers and passing both to
 * AnalyticsProvidersModule.provideAmplitudeAnalytics. The constructor and the static create method
 * only store the module and the providers. All the work happens in get(), which goes through the
 * static provide method, so callers that already hold the arguments get the same null check.
 */
package com.obdavex.analytics;

import com.obdavex.BaseApplication;
import com.obdavex.analytics.amplitude.AmplitudeAnalytics;
import com.obdavex.analytics.amplitude.AmplitudeArgsConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AmplitudeAnalyticsFactory implements Factory<AmplitudeAnalytics> {
  private final AnalyticsProvidersModule module;
  private final Provider<BaseApplication> clientProvider;
  private final Provider<AmplitudeArgsConverter> converterProvider;

  public AmplitudeAnalyticsFactory(AnalyticsProvidersModule module,
      Provider<BaseApplication> clientProvider,
      Provider<AmplitudeArgsConverter> converterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterProvider = converterProvider;
  }

  public static AmplitudeAnalyticsFactory create(AnalyticsProvidersModule module,
      Provider<BaseApplication> clientProvider,
      Provider<AmplitudeArgsConverter> converterProvider) {
    return new AmplitudeAnalyticsFactory(module, clientProvider, converterProvider);
  }

  public static AmplitudeAnalytics provideAmplitudeAnalytics(AnalyticsProvidersModule instance,
      BaseApplication client, AmplitudeArgsConverter converter) {
    // If the module returns null, this throws a NullPointerException here, so the null never
    // reaches the injection site.
    return Preconditions.checkNotNull(instance.provideAmplitudeAnalytics(client, converter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AmplitudeAnalytics get() {

    // The providers are read in argument order, client before converter, on every call.
    return provideAmplitudeAnalytics(module, clientProvider.get(), converterProvider.get());
  }
}
