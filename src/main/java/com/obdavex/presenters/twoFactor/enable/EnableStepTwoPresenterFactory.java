/*
 * Produces the TwoFactorEnableSecondStepPresenter binding for the second enable step. Each get
 * call fetches a TwoFactorEnableSecondStepPresenterImpl, the TwoFactorEnableSecondStepFragment and
 * a PresenterBindingFactory from three providers, left to right, and passes them with the step-two
 * module to providePresenter. There the module's providePresenter receives all three, after which
 * only the impl is null-checked and returned cast to the interface. That interface is the type
 * EnableCommonPresenterFactory takes to expose the shared TwoFactorCodePresenter.
 */
package com.obdavex.presenters.twoFactor.enable;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.twoFactor.enable.stepTwo.TwoFactorEnableSecondStepFragment;
import com.obdavex.presenters.twoFactor.enable.stepTwo.TwoFactorEnableSecondStepPresenter;
import com.obdavex.presenters.twoFactor.enable.stepTwo.TwoFactorEnableSecondStepPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnableStepTwoPresenterFactory implements Factory<TwoFactorEnableSecondStepPresenter> {
  private final TwoFactorEnableStepTwoModule module;

  /**
   * Supplies the presenter implementation that becomes the returned binding.
   */
  private final Provider<TwoFactorEnableSecondStepPresenterImpl> stepTwoProvider;

  /**
   * Supplies the fragment bound to the presenter; EnableStepTwoViewFactory exposes the same type
   * as a BaseFragment.
   */
  private final Provider<TwoFactorEnableSecondStepFragment> viewProvider;

  private final Provider<PresenterBindingFactory> bindingFactoryProvider;

  public EnableStepTwoPresenterFactory(TwoFactorEnableStepTwoModule module,
      Provider<TwoFactorEnableSecondStepPresenterImpl> stepTwoProvider,
      Provider<TwoFactorEnableSecondStepFragment> viewProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    this.module = module;
    this.stepTwoProvider = stepTwoProvider;
    this.viewProvider = viewProvider;
    this.bindingFactoryProvider = bindingFactoryProvider;
  }

  public static EnableStepTwoPresenterFactory create(TwoFactorEnableStepTwoModule module,
      Provider<TwoFactorEnableSecondStepPresenterImpl> stepTwoProvider,
      Provider<TwoFactorEnableSecondStepFragment> viewProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    return new EnableStepTwoPresenterFactory(module, stepTwoProvider, viewProvider, bindingFactoryProvider);
  }

  /**
   * A null fragment or binding factory is not rejected here; only a null presenter impl triggers
   * the NullPointerException, after the module call.
   */
  public static TwoFactorEnableSecondStepPresenter providePresenter(TwoFactorEnableStepTwoModule instance, TwoFactorEnableSecondStepPresenterImpl twoFactorPresenterImpl, TwoFactorEnableSecondStepFragment enableStepTwoFragment, PresenterBindingFactory presenterBindingFactory) {
    instance.providePresenter(twoFactorPresenterImpl, enableStepTwoFragment, presenterBindingFactory);
    Preconditions.checkNotNull(twoFactorPresenterImpl, "Cannot return null from a non-@Nullable @Provides method");
    return (TwoFactorEnableSecondStepPresenter) twoFactorPresenterImpl;
  }

  @Override
  public TwoFactorEnableSecondStepPresenter get() {
    return providePresenter(module, stepTwoProvider.get(), viewProvider.get(), bindingFactoryProvider.get());
  }
}
