/*
 * Produces the TwoFactorEnableFirstStepPresenter binding. Each get call obtains a
 * TwoFactorEnableFirstStepPresenterImpl, the TwoFactorEnableFirstStepFragment and a
 * PresenterBindingFactory, in that order, and hands them with the step-one module to
 * providePresenter. That method lets the module's providePresenter act on all three, then
 * null-checks only the presenter and returns it cast to the interface. EnableViewFactory exposes
 * the same fragment type as a BaseFragment, and EnableStepOneModuleFactory supplies this step's
 * router.
 */
package com.obdavex.presenters.twoFactor.enable;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.twoFactor.enable.stepOne.TwoFactorEnableFirstStepFragment;
import com.obdavex.presenters.twoFactor.enable.stepOne.TwoFactorEnableFirstStepPresenter;
import com.obdavex.presenters.twoFactor.enable.stepOne.TwoFactorEnableFirstStepPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnableStepOnePresenterFactory implements Factory<TwoFactorEnableFirstStepPresenter> {
  private final TwoFactorEnableStepOneModule module;

  private final Provider<TwoFactorEnableFirstStepPresenterImpl> presenterProvider;

  private final Provider<TwoFactorEnableFirstStepFragment> fragmentProvider;

  /**
   * Supplies the PresenterBindingFactory, despite the field's name.
   */
  private final Provider<PresenterBindingFactory> viewProvider;

  public EnableStepOnePresenterFactory(TwoFactorEnableStepOneModule module,
      Provider<TwoFactorEnableFirstStepPresenterImpl> presenterProvider,
      Provider<TwoFactorEnableFirstStepFragment> fragmentProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.fragmentProvider = fragmentProvider;
    this.viewProvider = viewProvider;
  }

  public static EnableStepOnePresenterFactory create(TwoFactorEnableStepOneModule module,
      Provider<TwoFactorEnableFirstStepPresenterImpl> presenterProvider,
      Provider<TwoFactorEnableFirstStepFragment> fragmentProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    return new EnableStepOnePresenterFactory(module, presenterProvider, fragmentProvider, viewProvider);
  }

  /**
   * A null fragment or binding factory still reaches the module, since only the presenter is
   * checked; a null presenter throws only after the module call.
   */
  public static TwoFactorEnableFirstStepPresenter providePresenter(TwoFactorEnableStepOneModule instance, TwoFactorEnableFirstStepPresenterImpl presenter, TwoFactorEnableFirstStepFragment view, PresenterBindingFactory bindingFactory) {
    instance.providePresenter(presenter, view, bindingFactory);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (TwoFactorEnableFirstStepPresenter) presenter;
  }

  @Override
  public TwoFactorEnableFirstStepPresenter get() {
    return providePresenter(module, presenterProvider.get(), fragmentProvider.get(), viewProvider.get());
  }
}
