/*
 * Produces the TwoFactorDisablePresenter binding. get gathers a TwoFactorDisablePresenterImpl, the
 * EnterTwoFactorCodeFragment and a PresenterBindingFactory from three providers and passes them,
 * with the module, to provideView. That method calls TwoFactorDisableModule.bindPresenter with all
 * three, then null-checks the presenter and returns it cast to the interface. The impl comes from
 * a provider of the type DisableViewModelFactory implements.
 */
package com.obdavex.presenters.twoFactor.disable;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeFragment;
import com.obdavex.presenters.twoFactor.disable.presenter.TwoFactorDisablePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisableViewFactory implements Factory<TwoFactorDisablePresenter> {
  private final TwoFactorDisableModule module;

  private final Provider<TwoFactorDisablePresenterImpl> presenterProvider;

  /**
   * Supplies the fragment handed to bindPresenter alongside the presenter.
   */
  private final Provider<EnterTwoFactorCodeFragment> commonProvider;

  /**
   * Supplies the PresenterBindingFactory, though the field is named viewProvider.
   */
  private final Provider<PresenterBindingFactory> viewProvider;

  public DisableViewFactory(TwoFactorDisableModule module,
      Provider<TwoFactorDisablePresenterImpl> presenterProvider,
      Provider<EnterTwoFactorCodeFragment> commonProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.commonProvider = commonProvider;
    this.viewProvider = viewProvider;
  }

  public static DisableViewFactory create(TwoFactorDisableModule module,
      Provider<TwoFactorDisablePresenterImpl> presenterProvider,
      Provider<EnterTwoFactorCodeFragment> commonProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    return new DisableViewFactory(module, presenterProvider, commonProvider, viewProvider);
  }

  /**
   * Only the presenter is null-checked here; the fragment and binding factory reach bindPresenter
   * unchecked.
   */
  public static TwoFactorDisablePresenter provideView(TwoFactorDisableModule instance, TwoFactorDisablePresenterImpl presenter, EnterTwoFactorCodeFragment common, PresenterBindingFactory bindingFactory) {
    instance.bindPresenter(presenter, common, bindingFactory);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (TwoFactorDisablePresenter) presenter;
  }

  @Override
  public TwoFactorDisablePresenter get() {
    return provideView(module, presenterProvider.get(), commonProvider.get(), viewProvider.get());
  }
}
