/*
 * Provides the RecoveryFlowPresenter binding for the forgot-password screen. get resolves, in
 * order, a ForgotPasswordPresenter, the ForgotPasswordFragment and a PresenterBindingFactory, then
 * passes all three with the stored RecoveryPresenterModule to proxyProvideRecoveryPresenter. In
 * that helper, the parameter named router receives the presenter and the one named presenter
 * receives the fragment.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.authRecovery.screens.forgotPassword.ForgotPasswordPresenter;
import com.obdavex.presenters.authRecovery.view.ForgotPasswordFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthRecoveryScreenFactory implements Factory<RecoveryFlowPresenter> {
  private final RecoveryPresenterModule moduleProvider;

  private final Provider<ForgotPasswordPresenter> routerProvider;

  private final Provider<ForgotPasswordFragment> viewProvider;

  private final Provider<PresenterBindingFactory> presenterProvider;

  public AuthRecoveryScreenFactory(RecoveryPresenterModule moduleProvider,
      Provider<ForgotPasswordPresenter> routerProvider, Provider<ForgotPasswordFragment> viewProvider,
      Provider<PresenterBindingFactory> presenterProvider) {
    this.moduleProvider = moduleProvider;
    this.routerProvider = routerProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static AuthRecoveryScreenFactory create(RecoveryPresenterModule moduleProvider,
      Provider<ForgotPasswordPresenter> routerProvider, Provider<ForgotPasswordFragment> viewProvider,
      Provider<PresenterBindingFactory> presenterProvider) {
    return new AuthRecoveryScreenFactory(moduleProvider, routerProvider, viewProvider, presenterProvider);
  }

  public static RecoveryFlowPresenter proxyProvideRecoveryPresenter(
      RecoveryPresenterModule instance, ForgotPasswordPresenter router,
      ForgotPasswordFragment presenter, PresenterBindingFactory presenterFactory) {
    // The module receives the presenter, the fragment and the binding factory together, so any
    // linking of presenter to view happens inside it. Its return value is not used.
    instance.provideRecoveryPresenter(router, presenter, presenterFactory);
    // Only the presenter is null-checked and returned, cast to RecoveryFlowPresenter. The fragment
    // and the binding factory are passed along unchecked.
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return (RecoveryFlowPresenter) router;
  }

  @Override
  public RecoveryFlowPresenter get() {
    return proxyProvideRecoveryPresenter(moduleProvider, routerProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
