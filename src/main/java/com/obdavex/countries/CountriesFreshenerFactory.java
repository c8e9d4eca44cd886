/*
 * Dagger factory that builds a DefaultFreshenerCreator from the FreshenerFactory its provider
 * yields, mirroring the config freshener factory. Each get call constructs a new instance, and the
 * factory keeps no instance of its own.
 */
package com.obdavex.countries;

import com.obdavex.services.common.sync.FreshenerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesFreshenerFactory implements Factory<DefaultFreshenerCreator> {
  private final Provider<FreshenerFactory> freshenerFactoryProvider;

  public CountriesFreshenerFactory(Provider<FreshenerFactory> freshenerFactoryProvider) {
    this.freshenerFactoryProvider = freshenerFactoryProvider;
  }

  @Override
  public DefaultFreshenerCreator get() {
    return new DefaultFreshenerCreator(freshenerFactoryProvider.get());
  }

  public static CountriesFreshenerFactory create(
      Provider<FreshenerFactory> freshenerFactoryProvider) {
    return new CountriesFreshenerFactory(freshenerFactoryProvider);
  }
}
