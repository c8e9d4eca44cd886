/*
 * Dagger factory that builds a FreshenerProviderImpl from the FreshenerFactory its provider
 * yields. Each get call constructs a new instance, and the factory keeps no instance of its own.
 */
package com.obdavex.config;

import com.obdavex.services.common.sync.FreshenerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFreshenerFactory implements Factory<FreshenerProviderImpl> {
  private final Provider<FreshenerFactory> freshenerFactoryProvider;

  public ConfigFreshenerFactory(Provider<FreshenerFactory> freshenerFactoryProvider) {
    this.freshenerFactoryProvider = freshenerFactoryProvider;
  }

  @Override
  public FreshenerProviderImpl get() {
    return new FreshenerProviderImpl(freshenerFactoryProvider.get());
  }

  public static ConfigFreshenerFactory create(
      Provider<FreshenerFactory> freshenerFactoryProvider) {
    return new ConfigFreshenerFactory(freshenerFactoryProvider);
  }
}
