/*
 * Builds ChangePasswordArgs from a LifecycleComponent by delegating to
 * EmailRecoveryModule.provideSessionPresenter. Unlike most factories here, the module's return
 * value is the result, so the module controls how arguments are read from the lifecycle owner.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.authRecovery.state.ChangePasswordArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecoveryLifecycleRouterFactory implements Factory<ChangePasswordArgs> {
  private final EmailRecoveryModule moduleProvider;

  private final Provider<LifecycleComponent> lifecycleProvider;

  public RecoveryLifecycleRouterFactory(EmailRecoveryModule moduleProvider,
      Provider<LifecycleComponent> lifecycleProvider) {
    this.moduleProvider = moduleProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static RecoveryLifecycleRouterFactory create(EmailRecoveryModule moduleProvider,
      Provider<LifecycleComponent> lifecycleProvider) {
    return new RecoveryLifecycleRouterFactory(moduleProvider, lifecycleProvider);
  }

  public static ChangePasswordArgs proxyProvideSessionPresenter(
      EmailRecoveryModule instance, LifecycleComponent presenter) {
    // A null from the module throws NullPointerException with this message, so a null result fails
    // during injection instead of reaching the consumer.
    return Preconditions.checkNotNull(instance.provideSessionPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChangePasswordArgs get() {
    return proxyProvideSessionPresenter(moduleProvider, lifecycleProvider.get());
  }
}
