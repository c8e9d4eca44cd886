/*
 * Builds a new ProfileFreshenerProviderImpl on each get call, resolving its FreshenerFactory from
 * the injected Provider at that moment; ProvideProfileSyncFactory takes this result and exposes it
 * as the ProfileFreshenerProvider.
 */
package com.obdavex.profile;

import com.obdavex.services.common.sync.FreshenerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreshenerProviderFactory implements Factory<ProfileFreshenerProviderImpl> {
  private final Provider<FreshenerFactory> freshenerFactory;

  public FreshenerProviderFactory(Provider<FreshenerFactory> freshenerFactory) {
    this.freshenerFactory = freshenerFactory;
  }

  public static FreshenerProviderFactory create(Provider<FreshenerFactory> freshenerFactory) {
    return new FreshenerProviderFactory(freshenerFactory);
  }

  @Override
  public ProfileFreshenerProviderImpl get() {
    return new ProfileFreshenerProviderImpl(freshenerFactory.get());
  }
}
