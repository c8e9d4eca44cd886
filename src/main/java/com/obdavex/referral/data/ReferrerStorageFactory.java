/*
 * Publishes a ReferralLinkServiceImpl as the ReferralLinkService binding. get() takes the
 * implementation from its provider, and provideStorage() returns that same object after passing it
 * to ReferralModule.
 */
package com.obdavex.referral.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferrerStorageFactory implements Factory<ReferralLinkService> {
  private final ReferralModule module;
  private final Provider<ReferralLinkServiceImpl> interactorProvider;

  public ReferrerStorageFactory(ReferralModule module,
      Provider<ReferralLinkServiceImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override public ReferralLinkService get() {
    return provideStorage(module, interactorProvider.get());
  }

  public static ReferrerStorageFactory create(ReferralModule module,
      Provider<ReferralLinkServiceImpl> interactorProvider) {
    return new ReferrerStorageFactory(module, interactorProvider);
  }

  /**
   * Nothing is stored or wrapped: the interactor is returned unchanged. A null interactor throws
   * NullPointerException with the given message.
   */
  public static ReferralLinkService provideStorage(ReferralModule instance,
      ReferralLinkServiceImpl interactor) {
    // The module binds the implementation itself as the service.
    instance.provideReferralLinkService(interactor);
    return Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
  }
}
