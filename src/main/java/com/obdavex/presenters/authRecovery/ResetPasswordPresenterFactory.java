/*
 * Produces PasswordArgs for the change-password graph by asking
 * ChangePasswordFlowModule.provideArgs to derive them from a LifecycleComponent. The module's
 * return value is the provided object, so any change to how arguments are read belongs in the
 * module.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.authRecovery.presenter.reset.PasswordArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordPresenterFactory implements Factory<PasswordArgs> {
  private final ChangePasswordFlowModule moduleProvider;

  private final Provider<LifecycleComponent> lifecycleProvider;

  public ResetPasswordPresenterFactory(ChangePasswordFlowModule moduleProvider,
      Provider<LifecycleComponent> lifecycleProvider) {
    this.moduleProvider = moduleProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static ResetPasswordPresenterFactory create(ChangePasswordFlowModule moduleProvider,
      Provider<LifecycleComponent> lifecycleProvider) {
    return new ResetPasswordPresenterFactory(moduleProvider, lifecycleProvider);
  }

  public static PasswordArgs proxyProvideArgs(ChangePasswordFlowModule instance,
      LifecycleComponent presenter) {
    // If provideArgs returns null, checkNotNull throws NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.provideArgs(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PasswordArgs get() {
    return proxyProvideArgs(moduleProvider, lifecycleProvider.get());
  }
}
