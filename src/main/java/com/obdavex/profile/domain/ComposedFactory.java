/*
 * Builds a CompositeProfileRepository from a profile store, a verification use case and a currency
 * repository. get() resolves the store and the currency repository immediately, while the
 * verification use case is passed in as a Lazy wrapper.
 */
package com.obdavex.profile.domain;

import com.obdavex.account.factory.VerificationUseCase;
import com.obdavex.profile.ProfileStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposedFactory implements Factory<CompositeProfileRepository> {
  private final Provider<ProfileStore> profileSource;

  private final Provider<VerificationUseCase> accountSource;

  private final Provider<CurrencyRepository> profileSourceProvider;

  public ComposedFactory(
      Provider<ProfileStore> profileSource,
      Provider<VerificationUseCase> accountSource,
      Provider<CurrencyRepository> profileSourceProvider) {
    this.profileSource = profileSource;
    this.accountSource = accountSource;
    this.profileSourceProvider = profileSourceProvider;
  }

  public static ComposedFactory create(
      Provider<ProfileStore> profileSource,
      Provider<VerificationUseCase> accountSource,
      Provider<CurrencyRepository> profileSourceProvider) {
    return new ComposedFactory(profileSource, accountSource, profileSourceProvider);
  }

  @Override
  public CompositeProfileRepository get() {
    // DoubleCheck.lazy defers accountSource.get() until the repository first calls Lazy.get(). It
    // then caches that one result for every later call on the same Lazy, so a VerificationUseCase
    // is only obtained if it is actually needed.
    return new CompositeProfileRepository(
        profileSource.get(), DoubleCheck.lazy(accountSource), profileSourceProvider.get());
  }

}
