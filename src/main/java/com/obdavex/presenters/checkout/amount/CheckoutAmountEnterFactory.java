/*
 * Dagger factory that yields the CheckoutAmountEnterPresenter binding. It passes an amount-input
 * presenter, the activity and a PresenterBindingFactory to CheckoutAmountEnterModule, then returns
 * the input presenter itself, cast. get() resolves all three providers on every call, even though
 * only the presenter reaches the result. create() only wraps its arguments in a new factory.
 */
package com.obdavex.presenters.checkout.amount;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.checkout.amount.presenter.TopUpWithExternalCardAmountInputPresenter;
import com.obdavex.presenters.checkout.amount.view.CheckoutAmountEnterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutAmountEnterFactory
    implements Factory<CheckoutAmountEnterPresenter> {
  private final CheckoutAmountEnterModule module;

  private final Provider<TopUpWithExternalCardAmountInputPresenter> presenterProvider;

  private final Provider<CheckoutAmountEnterActivity> activityProvider;

  private final Provider<PresenterBindingFactory> viewProvider;

  public CheckoutAmountEnterFactory(
      CheckoutAmountEnterModule module,
      Provider<TopUpWithExternalCardAmountInputPresenter> presenterProvider,
      Provider<CheckoutAmountEnterActivity> activityProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CheckoutAmountEnterPresenter get() {
    return provideEnter(
        module, presenterProvider.get(), activityProvider.get(), viewProvider.get());
  }

  public static CheckoutAmountEnterFactory create(
      CheckoutAmountEnterModule module,
      Provider<TopUpWithExternalCardAmountInputPresenter> presenterProvider,
      Provider<CheckoutAmountEnterActivity> activityProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    return new CheckoutAmountEnterFactory(
        module, presenterProvider, activityProvider, viewProvider);
  }

  /**
   * The activity and view are used only as arguments to the module call, and neither affects what
   * is returned.
   */
  public static CheckoutAmountEnterPresenter provideEnter(
      CheckoutAmountEnterModule instance,
      TopUpWithExternalCardAmountInputPresenter presenter,
      CheckoutAmountEnterActivity activity,
      PresenterBindingFactory view) {
    // Runs before the null check, so a null presenter reaches the module unchanged.
    instance.providePresenter(presenter, activity, view);
    // A null presenter stops here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(
        presenter, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException unless the TopUpWithExternalCardAmountInputPresenter object also
    // implements CheckoutAmountEnterPresenter.
    return (CheckoutAmountEnterPresenter) presenter;
  }
}
