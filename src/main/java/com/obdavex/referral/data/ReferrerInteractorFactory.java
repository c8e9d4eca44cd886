/*
 * Creates a new ReferralLinkServiceImpl on each get() from a ReferralLinkSource and a
 * ProfileStore, each taken from its provider at call time.
 */
package com.obdavex.referral.data;

import com.obdavex.profile.ProfileStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferrerInteractorFactory implements Factory<ReferralLinkServiceImpl> {
  private final Provider<ReferralLinkSource> repositoryProvider;
  private final Provider<ProfileStore> storeProvider;

  public ReferrerInteractorFactory(Provider<ReferralLinkSource> repositoryProvider,
      Provider<ProfileStore> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override public ReferralLinkServiceImpl get() {
    // Both providers are read on every call, so the new object gets whichever source and store
    // instances the providers return at that moment.
    return new ReferralLinkServiceImpl(repositoryProvider.get(), storeProvider.get());
  }

  public static ReferrerInteractorFactory create(Provider<ReferralLinkSource> repositoryProvider,
      Provider<ProfileStore> storeProvider) {
    return new ReferrerInteractorFactory(repositoryProvider, storeProvider);
  }
}
