/*
 * Exposes a ReferralLinkRepository as the ReferralLinkSource binding. get() fetches the
 * repository, and provideService() returns it after handing it to ReferralModule.
 */
package com.obdavex.referral.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferrerServiceFactory implements Factory<ReferralLinkSource> {
  private final ReferralModule module;
  private final Provider<ReferralLinkRepository> repositoryProvider;

  public ReferrerServiceFactory(ReferralModule module, Provider<ReferralLinkRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public ReferralLinkSource get() {
    return provideService(module, repositoryProvider.get());
  }

  public static ReferrerServiceFactory create(ReferralModule module,
      Provider<ReferralLinkRepository> repositoryProvider) {
    return new ReferrerServiceFactory(module, repositoryProvider);
  }

  /**
   * Callers get the same object that was passed in, not one built by the module. A null repository
   * ends in a NullPointerException with the given message.
   */
  public static ReferralLinkSource provideService(ReferralModule instance,
      ReferralLinkRepository repository) {
    // The module binds the repository itself as the source.
    instance.provideReferralLinkSource(repository);
    return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
  }
}
