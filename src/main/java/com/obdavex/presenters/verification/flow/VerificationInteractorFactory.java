/*
 * Produces the FlowPresenter from a VerificationFlowPresenterImpl, a BaseActivity and a
 * PresenterBindingFactory. get() fetches all three and passes them to
 * FlowPresenterModule.providePresenter, whose result is ignored. The impl alone is then
 * null-checked and returned cast to FlowPresenter. The activity and binding factory only reach
 * that module call and are not part of the returned object.
 */
package com.obdavex.presenters.verification.flow;

import com.obdavex.BaseActivity;
import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationInteractorFactory implements Factory<FlowPresenter> {
  private final FlowPresenterModule moduleInstance;

  private final Provider<VerificationFlowPresenterImpl> presenterProvider;

  /**
   * Supplies the BaseActivity given to the module call as its second argument.
   */
  private final Provider<BaseActivity> contextProvider;

  /**
   * Named view, but supplies the PresenterBindingFactory passed as the module call's third
   * argument.
   */
  private final Provider<PresenterBindingFactory> viewProvider;

  public VerificationInteractorFactory(FlowPresenterModule moduleInstance,
      Provider<VerificationFlowPresenterImpl> presenterProvider,
      Provider<BaseActivity> contextProvider, Provider<PresenterBindingFactory> viewProvider) {
    this.moduleInstance = moduleInstance;
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  public static VerificationInteractorFactory create(FlowPresenterModule moduleInstance,
      Provider<VerificationFlowPresenterImpl> presenterProvider,
      Provider<BaseActivity> contextProvider, Provider<PresenterBindingFactory> viewProvider) {
    return new VerificationInteractorFactory(moduleInstance, presenterProvider, contextProvider, viewProvider);
  }

  public static FlowPresenter provideInteractor(FlowPresenterModule moduleInstance,
      VerificationFlowPresenterImpl presenter, BaseActivity context,
      PresenterBindingFactory view) {
    moduleInstance.providePresenter(presenter, context, view);
    // Only the impl is checked, and only after the module call, which may already have received a
    // null.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (FlowPresenter) presenter;
  }

  @Override
  public FlowPresenter get() {
    return provideInteractor(moduleInstance, presenterProvider.get(), contextProvider.get(), viewProvider.get());
  }
}
