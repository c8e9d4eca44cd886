/*
 * Creates a new FreshenerProviderImpl on each get call, wrapping the FreshenerFactory resolved
 * from its single provider at that moment.
 */
package com.obdavex.accounts;

import com.obdavex.services.common.sync.FreshenerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncManagerFactory implements Factory<FreshenerProviderImpl> {
  private final Provider<FreshenerFactory> freshenerFactoryProvider;

  public SyncManagerFactory(Provider<FreshenerFactory> freshenerFactoryProvider) {
    this.freshenerFactoryProvider = freshenerFactoryProvider;
  }

  @Override
  public FreshenerProviderImpl get() {
    return new FreshenerProviderImpl(freshenerFactoryProvider.get());
  }

  /**
   * Static helper matching the constructor. It stores the provider without invoking it.
   */
  public static SyncManagerFactory create(
      Provider<FreshenerFactory> freshenerFactoryProvider) {
    return new SyncManagerFactory(freshenerFactoryProvider);
  }
}
