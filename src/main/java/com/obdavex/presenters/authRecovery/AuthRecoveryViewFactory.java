/*
 * Exposes the ForgotPasswordFragment as a BaseFragment for the recovery presenter graph. get
 * fetches the fragment and hands it, with the stored RecoveryPresenterModule, to
 * proxyProvideRecoveryView, which calls the module and returns the same fragment.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.authRecovery.view.ForgotPasswordFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthRecoveryViewFactory implements Factory<BaseFragment> {
  private final RecoveryPresenterModule moduleProvider;

  private final Provider<ForgotPasswordFragment> viewProvider;

  public AuthRecoveryViewFactory(RecoveryPresenterModule moduleProvider,
      Provider<ForgotPasswordFragment> viewProvider) {
    this.moduleProvider = moduleProvider;
    this.viewProvider = viewProvider;
  }

  public static AuthRecoveryViewFactory create(RecoveryPresenterModule moduleProvider,
      Provider<ForgotPasswordFragment> viewProvider) {
    return new AuthRecoveryViewFactory(moduleProvider, viewProvider);
  }

  public static BaseFragment proxyProvideRecoveryView(RecoveryPresenterModule instance,
      ForgotPasswordFragment authRecoveryView) {
    // The module's return value is ignored. A null fragment throws NullPointerException on the
    // next line, and the upcast to BaseFragment holds only if ForgotPasswordFragment extends it.
    instance.provideRecoveryView(authRecoveryView);
    Preconditions.checkNotNull(authRecoveryView, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) authRecoveryView;
  }

  @Override
  public BaseFragment get() {
    return proxyProvideRecoveryView(moduleProvider, viewProvider.get());
  }
}
