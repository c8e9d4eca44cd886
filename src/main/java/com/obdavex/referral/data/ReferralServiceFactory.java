/*
 * Exposes a ReferrerInfoRepository as the ReferrerInfoGateway binding. get() fetches the
 * repository from its provider, and provide() returns that same object after passing it through
 * the module.
 */
package com.obdavex.referral.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralServiceFactory implements Factory<ReferrerInfoGateway> {
  private final ReferralUnauthorizedModule module;
  private final Provider<ReferrerInfoRepository> repositoryProvider;

  public ReferralServiceFactory(ReferralUnauthorizedModule module, Provider<ReferrerInfoRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public ReferrerInfoGateway get() {
    return provide(module, repositoryProvider.get());
  }

  public static ReferralServiceFactory create(ReferralUnauthorizedModule module,
      Provider<ReferrerInfoRepository> repositoryProvider) {
    return new ReferralServiceFactory(module, repositoryProvider);
  }

  /**
   * The gateway returned is the very repository passed in. Whether gateway users share one object
   * therefore depends only on what the repository provider returns. A null repository throws
   * NullPointerException with the given message.
   */
  public static ReferrerInfoGateway provide(ReferralUnauthorizedModule instance,
      ReferrerInfoRepository repository) {
    // The module binds the repository itself as the gateway.
    instance.provideReferrerInfoRepository(repository);
    return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
  }
}
