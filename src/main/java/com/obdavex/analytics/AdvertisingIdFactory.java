/*
 * Dagger factory that takes a Context from its provider on each get() and passes it to
 * AnalyticsProvidersModule.provideAdvertisingId, returning the Maybe<String> that call builds.
 */
package com.obdavex.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Maybe;

import javax.inject.Provider;

/**
 * Supplies the advertising-id source as a Maybe<String>, which the module builds from the context.
 */
public final class AdvertisingIdFactory implements Factory<Maybe<String>> {
  private final AnalyticsProvidersModule module;
  private final Provider<Context> contextProvider;

  public AdvertisingIdFactory(AnalyticsProvidersModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AdvertisingIdFactory create(AnalyticsProvidersModule module,
      Provider<Context> contextProvider) {
    return new AdvertisingIdFactory(module, contextProvider);
  }

  public static Maybe<String> provideAdvertisingId(AnalyticsProvidersModule instance,
      Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null. Callers therefore never receive a null Maybe, and an absent id has to arrive
    // as an empty Maybe.
    return Preconditions.checkNotNull(instance.provideAdvertisingId(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Maybe<String> get() {

    // Every get() looks up the Context again and calls the module again; nothing is cached here.
    return provideAdvertisingId(module, contextProvider.get());
  }
}
