/*
 * Exposes a WithdrawConfirmationPresenter as the WithdrawConfirmationContract binding. On each
 * request it first has WithdrawFragmentModule.bindFlowPresenter connect the presenter with the
 * WithdrawConfirmationFragment through a PresenterBindingFactory, then returns the presenter
 * itself. It follows the same shape as WithdrawPresenterFactory but works on the confirmation
 * types and the fragment module.
 */
package com.obdavex.presenters.cards.withdraw;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawConfirmationPresenter;
import com.obdavex.presenters.cards.withdraw.view.WithdrawConfirmationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawPresenterViewFactory implements Factory<WithdrawConfirmationContract> {
  private final WithdrawFragmentModule module;

  private final Provider<WithdrawConfirmationPresenter> presenterProvider;

  private final Provider<WithdrawConfirmationFragment> viewProvider;

  /**
   * Holds the provider of the PresenterBindingFactory that is passed on as the binder argument.
   */
  private final Provider<PresenterBindingFactory> activityProvider;

  public WithdrawPresenterViewFactory(WithdrawFragmentModule module,
      Provider<WithdrawConfirmationPresenter> presenterProvider,
      Provider<WithdrawConfirmationFragment> viewProvider,
      Provider<PresenterBindingFactory> activityProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.activityProvider = activityProvider;
  }

  public static WithdrawPresenterViewFactory create(WithdrawFragmentModule module,
      Provider<WithdrawConfirmationPresenter> presenterProvider,
      Provider<WithdrawConfirmationFragment> viewProvider,
      Provider<PresenterBindingFactory> activityProvider) {
    return new WithdrawPresenterViewFactory(module, presenterProvider, viewProvider, activityProvider);
  }

  public static WithdrawConfirmationContract providePresenter(WithdrawFragmentModule module,
      WithdrawConfirmationPresenter presenter, WithdrawConfirmationFragment fragment,
      PresenterBindingFactory binder) {
    module.bindFlowPresenter(presenter, fragment, binder);
    // The module call's result is not used. The presenter is returned cast to the contract type,
    // and a null presenter throws NullPointerException.
    return (WithdrawConfirmationContract) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WithdrawConfirmationContract get() {
    // The presenter, fragment and binder are fetched from their providers on every call, in that
    // order.
    return providePresenter(module, presenterProvider.get(), viewProvider.get(), activityProvider.get());
  }
}
