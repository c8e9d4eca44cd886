/*
 * Binds the enable flow's second-step presenter as the shared TwoFactorCodePresenter: get takes a
 * TwoFactorEnableSecondStepPresenter from its provider and runs it through provideCommonPresenter,
 * which calls the step-two module's provideBasePresenter, null-checks the input and returns it
 * cast. The pattern matches DisableCommonPresenterFactory, which binds the same interface for the
 * disable flow.
 */
package com.obdavex.presenters.twoFactor.enable;

import com.obdavex.presenters.twoFactor.common.TwoFactorCodePresenter;
import com.obdavex.presenters.twoFactor.enable.stepTwo.TwoFactorEnableSecondStepPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnableCommonPresenterFactory implements Factory<TwoFactorCodePresenter> {
  private final TwoFactorEnableStepTwoModule module;

  private final Provider<TwoFactorEnableSecondStepPresenter> provider;

  public EnableCommonPresenterFactory(TwoFactorEnableStepTwoModule module,
      Provider<TwoFactorEnableSecondStepPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static EnableCommonPresenterFactory create(TwoFactorEnableStepTwoModule module,
      Provider<TwoFactorEnableSecondStepPresenter> provider) {
    return new EnableCommonPresenterFactory(module, provider);
  }

  /**
   * The static name differs from the module method it calls; the module's return is ignored, and
   * the cast throws ClassCastException if the second-step presenter does not implement
   * TwoFactorCodePresenter.
   */
  public static TwoFactorCodePresenter provideCommonPresenter(TwoFactorEnableStepTwoModule instance, TwoFactorEnableSecondStepPresenter presenter) {
    instance.provideBasePresenter(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (TwoFactorCodePresenter) presenter;
  }

  @Override
  public TwoFactorCodePresenter get() {
    return provideCommonPresenter(module, provider.get());
  }
}
