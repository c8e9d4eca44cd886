/*
 * Dagger factory that builds a SecuritySettingsInteractorImpl from four dependencies: the profile
 * use case, fingerprint unlock, lock status and fingerprint settings. Every get() fetches each
 * dependency from its provider and calls the constructor, so each call returns a new interactor.
 * Whether those dependencies are shared between interactors depends entirely on how the providers
 * are scoped.
 */
package com.obdavex.presenters.settings.security.presenter;

import com.obdavex.profile.domain.ProfileUseCase;
import com.obdavex.unlock.FingerprintSettings;
import com.obdavex.unlock.FingerprintUnlock;
import com.obdavex.unlock.LockStatusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecuritySettingsInteractorImplFactory implements Factory<SecuritySettingsInteractorImpl> {
  private final Provider<ProfileUseCase> useCaseProvider;
  private final Provider<FingerprintUnlock> fingerprintUnlockProvider;
  private final Provider<LockStatusProvider> lockStatusProvider;
  private final Provider<FingerprintSettings> fingerprintSettingsProvider;

  public SecuritySettingsInteractorImplFactory(
      Provider<ProfileUseCase> useCaseProvider,
      Provider<FingerprintUnlock> fingerprintUnlockProvider,
      Provider<LockStatusProvider> lockStatusProvider,
      Provider<FingerprintSettings> fingerprintSettingsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.fingerprintUnlockProvider = fingerprintUnlockProvider;
    this.lockStatusProvider = lockStatusProvider;
    this.fingerprintSettingsProvider = fingerprintSettingsProvider;
  }

  @Override
  public SecuritySettingsInteractorImpl get() {
    // Arguments are passed by position, so their order must match the
    // SecuritySettingsInteractorImpl constructor. Each provider is read once per call, in field
    // order.
    return new SecuritySettingsInteractorImpl(
        useCaseProvider.get(),
        fingerprintUnlockProvider.get(),
        lockStatusProvider.get(),
        fingerprintSettingsProvider.get());
  }

  public static SecuritySettingsInteractorImplFactory create(
      Provider<ProfileUseCase> useCaseProvider,
      Provider<FingerprintUnlock> fingerprintUnlockProvider,
      Provider<LockStatusProvider> lockStatusProvider,
      Provider<FingerprintSettings> fingerprintSettingsProvider) {
    return new SecuritySettingsInteractorImplFactory(
        useCaseProvider, fingerprintUnlockProvider, lockStatusProvider, fingerprintSettingsProvider);
  }
}
