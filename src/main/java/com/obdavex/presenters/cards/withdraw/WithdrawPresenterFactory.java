/*
 * Exposes a WithdrawPresenter as the WithdrawOperationView binding. Before returning, it has
 * WithdrawModule.bindPresenter tie the presenter to the WithdrawFragment through a
 * PresenterBindingFactory, so every request for this binding makes that call. The returned object
 * is the presenter itself, not anything the module produces.
 */
package com.obdavex.presenters.cards.withdraw;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawPresenter;
import com.obdavex.presenters.cards.withdraw.view.WithdrawFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawPresenterFactory implements Factory<WithdrawOperationView> {
  private final WithdrawModule module;

  private final Provider<WithdrawPresenter> presenterProvider;

  private final Provider<WithdrawFragment> viewProvider;

  /**
   * Supplies the PresenterBindingFactory that is passed on as the binder argument.
   */
  private final Provider<PresenterBindingFactory> activityProvider;

  public WithdrawPresenterFactory(WithdrawModule module,
      Provider<WithdrawPresenter> presenterProvider, Provider<WithdrawFragment> viewProvider,
      Provider<PresenterBindingFactory> activityProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.activityProvider = activityProvider;
  }

  public static WithdrawPresenterFactory create(WithdrawModule module,
      Provider<WithdrawPresenter> presenterProvider, Provider<WithdrawFragment> viewProvider,
      Provider<PresenterBindingFactory> activityProvider) {
    return new WithdrawPresenterFactory(module, presenterProvider, viewProvider, activityProvider);
  }

  public static WithdrawOperationView provideWithdrawPresenter(WithdrawModule module,
      WithdrawPresenter presenter, WithdrawFragment fragment,
      PresenterBindingFactory binder) {
    module.bindPresenter(presenter, fragment, binder);
    // The presenter is returned cast to WithdrawOperationView, and a null presenter makes
    // checkNotNull throw NullPointerException.
    return (WithdrawOperationView) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WithdrawOperationView get() {
    // The providers are queried in the order presenter, fragment, binder on every call.
    return provideWithdrawPresenter(module, presenterProvider.get(), viewProvider.get(), activityProvider.get());
  }
}
