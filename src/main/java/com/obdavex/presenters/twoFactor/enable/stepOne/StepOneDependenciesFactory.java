/*
 * Builds the first-step presenter for enabling two-factor authentication as a Dagger Factory. On
 * every get() call it asks each of the three stored providers for one value and passes those
 * values straight into the presenter's constructor.
 */
package com.obdavex.presenters.twoFactor.enable.stepOne;

import com.obdavex.common.storage.local.Store;
import com.obdavex.domain.twofactor.TwoFactorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepOneDependenciesFactory implements Factory<TwoFactorEnableFirstStepPresenterImpl> {
  private final Provider<TwoFactorUseCase> repositoryProvider;

  private final Provider<TwoFactorEnableFirstStepRouter> stateProvider;

  private final Provider<Store> storeProvider;

  public StepOneDependenciesFactory(Provider<TwoFactorUseCase> repositoryProvider,
      Provider<TwoFactorEnableFirstStepRouter> stateProvider, Provider<Store> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public TwoFactorEnableFirstStepPresenterImpl get() {
    // Arguments are evaluated left to right, so the use case is fetched before the router from
    // stateProvider and the store. A provider that throws stops construction before the later
    // providers are asked.
    return new TwoFactorEnableFirstStepPresenterImpl(repositoryProvider.get(), stateProvider.get(), storeProvider.get());
  }

  /**
   * Static shortcut to the constructor that keeps no cache, so each call returns a separate
   * factory.
   */
  public static StepOneDependenciesFactory create(Provider<TwoFactorUseCase> repositoryProvider,
      Provider<TwoFactorEnableFirstStepRouter> stateProvider, Provider<Store> storeProvider) {
    return new StepOneDependenciesFactory(repositoryProvider, stateProvider, storeProvider);
  }
}
