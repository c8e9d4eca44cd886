/*
 * Exposes a ChangePasswordFragment as a BaseFragment using EmailRecoveryModule rather than
 * ChangePasswordFlowModule. get resolves the fragment and passes it through
 * proxyProvideRecoveryView, which notifies the module and returns the same fragment.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.authRecovery.view.ChangePasswordFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordViewFactory implements Factory<BaseFragment> {
  private final EmailRecoveryModule moduleProvider;

  private final Provider<ChangePasswordFragment> viewProvider;

  public ChangePasswordViewFactory(EmailRecoveryModule moduleProvider,
      Provider<ChangePasswordFragment> viewProvider) {
    this.moduleProvider = moduleProvider;
    this.viewProvider = viewProvider;
  }

  public static ChangePasswordViewFactory create(EmailRecoveryModule moduleProvider,
      Provider<ChangePasswordFragment> viewProvider) {
    return new ChangePasswordViewFactory(moduleProvider, viewProvider);
  }

  public static BaseFragment proxyProvideRecoveryView(EmailRecoveryModule instance,
      ChangePasswordFragment recoveryView) {
    // The module's result is unused. The fragment itself is checked for null, throwing
    // NullPointerException with this message if it is missing, and is then upcast to BaseFragment.
    instance.provideRecoveryView(recoveryView);
    Preconditions.checkNotNull(recoveryView, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) recoveryView;
  }

  @Override
  public BaseFragment get() {
    return proxyProvideRecoveryView(moduleProvider, viewProvider.get());
  }
}
