/*
 * Exposes a WithdrawFlowPresenter as the WithdrawResult binding. Each request calls
 * WithdrawActivityModule.bindActivityPresenter with the presenter, the WithdrawActivity and a
 * PresenterBindingFactory, then returns the presenter. WithdrawInteractorFactory and
 * WithdrawRouterFactory take a WithdrawResult as the input to their AmountView and AmountInput
 * bindings.
 */
package com.obdavex.presenters.cards.withdraw;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawFlowPresenter;
import com.obdavex.presenters.cards.withdraw.view.WithdrawActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawResultFactory implements Factory<WithdrawResult> {
  private final WithdrawActivityModule moduleSource;

  private final Provider<WithdrawFlowPresenter> presenterProvider;

  private final Provider<WithdrawActivity> activityProvider;

  /**
   * Supplies the PresenterBindingFactory that is passed as the binder argument.
   */
  private final Provider<PresenterBindingFactory> viewProvider;

  public WithdrawResultFactory(WithdrawActivityModule moduleSource,
      Provider<WithdrawFlowPresenter> presenterProvider,
      Provider<WithdrawActivity> activityProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    this.moduleSource = moduleSource;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
  }

  public static WithdrawResultFactory create(WithdrawActivityModule moduleSource,
      Provider<WithdrawFlowPresenter> presenterProvider,
      Provider<WithdrawActivity> activityProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    return new WithdrawResultFactory(moduleSource, presenterProvider, activityProvider, viewProvider);
  }

  public static WithdrawResult provideResult(WithdrawActivityModule module,
      WithdrawFlowPresenter presenter, WithdrawActivity view,
      PresenterBindingFactory binder) {
    module.bindActivityPresenter(presenter, view, binder);
    // The presenter is cast to WithdrawResult and returned, and checkNotNull throws
    // NullPointerException with this message if it is null.
    return (WithdrawResult) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WithdrawResult get() {
    // moduleSource is the module given at construction. Every call reuses it while querying the
    // three providers again.
    return provideResult(moduleSource, presenterProvider.get(), activityProvider.get(), viewProvider.get());
  }
}
