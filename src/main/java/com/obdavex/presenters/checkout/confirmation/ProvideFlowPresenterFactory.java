/*
 * Supplies the LinkedCardConfirmationPresenter binding from a LinkedCardConfirmationFlowPresenter.
 * On each get, the presenter, the flow activity and a PresenterBindingFactory are resolved in that
 * order. All three are passed to the module's bindPresenter, and the same presenter object is then
 * returned under the interface type. The static provideFlowPresenter does the same work for
 * callers that already hold the three objects.
 */
package com.obdavex.presenters.checkout.confirmation;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.checkout.confirmation.presenter.LinkedCardConfirmationFlowPresenter;
import com.obdavex.presenters.checkout.confirmation.view.LinkedCardConfirmationFlowActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFlowPresenterFactory implements Factory<LinkedCardConfirmationPresenter> {
  private final LinkedCardConfirmationModule module;

  /**
   * Source of the concrete presenter that becomes the returned binding.
   */
  private final Provider<LinkedCardConfirmationFlowPresenter> presenterProvider;

  /**
   * Provides the activity that is passed to bindPresenter together with the presenter.
   */
  private final Provider<LinkedCardConfirmationFlowActivity> activityProvider;

  /**
   * Provides the PresenterBindingFactory that is handed to bindPresenter as its third argument.
   */
  private final Provider<PresenterBindingFactory> viewProvider;

  public ProvideFlowPresenterFactory(LinkedCardConfirmationModule module,
      Provider<LinkedCardConfirmationFlowPresenter> presenterProvider,
      Provider<LinkedCardConfirmationFlowActivity> activityProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LinkedCardConfirmationPresenter get() {
    // Arguments are resolved left to right: presenter, then activity, then binding factory. A
    // provider that depends on an earlier one sees that order.
    return provideFlowPresenter(module, presenterProvider.get(), activityProvider.get(), viewProvider.get());
  }

  public static ProvideFlowPresenterFactory create(LinkedCardConfirmationModule module,
      Provider<LinkedCardConfirmationFlowPresenter> presenterProvider,
      Provider<LinkedCardConfirmationFlowActivity> activityProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    return new ProvideFlowPresenterFactory(module, presenterProvider, activityProvider, viewProvider);
  }

  public static LinkedCardConfirmationPresenter provideFlowPresenter(
      LinkedCardConfirmationModule instance, LinkedCardConfirmationFlowPresenter presenter,
      LinkedCardConfirmationFlowActivity activity, PresenterBindingFactory viewFactory) {
    // The bound presenter itself is handed out as the binding
    instance.bindPresenter(presenter, activity, viewFactory);
    // bindPresenter runs before the null check, so it receives the presenter even when it is null.
    // In that case the NullPointerException comes only afterwards. Any result of bindPresenter is
    // discarded.
    return (LinkedCardConfirmationPresenter) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
