/*
 * Creates a SettingsStateProvider from source-of-funds warnings, proof-of-address warnings and the
 * verification use case, each read from its provider at the moment get() runs.
 */
package com.obdavex.presenters.settings.general.presenter;

import com.obdavex.account.factory.ProofOfAddressWarnings;
import com.obdavex.account.factory.SourceOfFundsWarnings;
import com.obdavex.account.factory.VerificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSettingsPresenterFactory implements Factory<SettingsStateProvider> {
  private final Provider<SourceOfFundsWarnings> walletsProvider;

  private final Provider<ProofOfAddressWarnings> limitsProvider;

  private final Provider<VerificationUseCase> sessionProvider;

  public ProfileSettingsPresenterFactory(Provider<SourceOfFundsWarnings> walletsProvider,
      Provider<ProofOfAddressWarnings> limitsProvider,
      Provider<VerificationUseCase> sessionProvider) {
    this.walletsProvider = walletsProvider;
    this.limitsProvider = limitsProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Neither create nor the constructor touches the providers, so no dependency is built until
   * get() is called.
   */
  public static ProfileSettingsPresenterFactory create(
      Provider<SourceOfFundsWarnings> walletsProvider,
      Provider<ProofOfAddressWarnings> limitsProvider,
      Provider<VerificationUseCase> sessionProvider) {
    return new ProfileSettingsPresenterFactory(walletsProvider, limitsProvider, sessionProvider);
  }

  @Override
  public SettingsStateProvider get() {
    // Every call returns a new SettingsStateProvider; the three dependencies are fetched in
    // argument order, and whether they are shared across calls depends on their providers' scopes.
    return new SettingsStateProvider(walletsProvider.get(), limitsProvider.get(), sessionProvider.get());
  }
}
