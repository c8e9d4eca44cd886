/*
 * Creates an IdentityCheckDelegatingService around the IdentityCheckDataSource drawn from its
 * provider.
 */
package com.obdavex.identitycheck.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityCheckPresenterFactory implements Factory<IdentityCheckDelegatingService> {
  private final Provider<IdentityCheckDataSource> interactorProvider;

  public IdentityCheckPresenterFactory(Provider<IdentityCheckDataSource> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * The data source is fetched at call time, and a new service object wraps it on every call.
   */
  @Override public IdentityCheckDelegatingService get() {
    return new IdentityCheckDelegatingService(interactorProvider.get());
  }

  public static IdentityCheckPresenterFactory create(
      Provider<IdentityCheckDataSource> interactorProvider) {
    return new IdentityCheckPresenterFactory(interactorProvider);
  }
}
