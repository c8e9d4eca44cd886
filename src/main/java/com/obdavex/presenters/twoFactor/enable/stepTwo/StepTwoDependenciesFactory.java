/*
 * Builds the presenter for the second enable step. On every get() call it fetches the use case,
 * the code sub-presenter and the step-two router from their providers, in that order. It passes
 * them to a new TwoFactorEnableSecondStepPresenterImpl, and the factory itself keeps only the
 * three providers, never a built object.
 */
package com.obdavex.presenters.twoFactor.enable.stepTwo;

import com.obdavex.domain.twofactor.TwoFactorUseCase;
import com.obdavex.presenters.twoFactor.common.CodeSubPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepTwoDependenciesFactory implements Factory<TwoFactorEnableSecondStepPresenterImpl> {
  private final Provider<TwoFactorUseCase> useCaseProvider;

  private final Provider<CodeSubPresenter> codeSubPresenterProvider;

  private final Provider<TwoFactorEnableSecondStepRouter> routerProvider;

  public StepTwoDependenciesFactory(Provider<TwoFactorUseCase> useCaseProvider,
      Provider<CodeSubPresenter> codeSubPresenterProvider,
      Provider<TwoFactorEnableSecondStepRouter> routerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.codeSubPresenterProvider = codeSubPresenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TwoFactorEnableSecondStepPresenterImpl get() {
    // Nothing is reused here, so two get() calls always produce two distinct presenters, even when
    // the providers hand back the same dependencies.
    return new TwoFactorEnableSecondStepPresenterImpl(useCaseProvider.get(), codeSubPresenterProvider.get(), routerProvider.get());
  }

  public static StepTwoDependenciesFactory create(Provider<TwoFactorUseCase> useCaseProvider,
      Provider<CodeSubPresenter> codeSubPresenterProvider,
      Provider<TwoFactorEnableSecondStepRouter> routerProvider) {
    return new StepTwoDependenciesFactory(useCaseProvider, codeSubPresenterProvider, routerProvider);
  }
}
