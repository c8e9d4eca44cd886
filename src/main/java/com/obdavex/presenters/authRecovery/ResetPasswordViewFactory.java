/*
 * Exposes the PasswordRecoveryPresenter as a RecoveryGateway in the ChangePasswordFlowModule
 * graph. get resolves the presenter and passes it through proxyProvideRecoveryGateway, which
 * returns the same object under the gateway type.
 */
package com.obdavex.presenters.authRecovery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordViewFactory implements Factory<RecoveryGateway> {
  private final ChangePasswordFlowModule moduleProvider;

  private final Provider<PasswordRecoveryPresenter> presenterProvider;

  public ResetPasswordViewFactory(ChangePasswordFlowModule moduleProvider,
      Provider<PasswordRecoveryPresenter> presenterProvider) {
    this.moduleProvider = moduleProvider;
    this.presenterProvider = presenterProvider;
  }

  public static ResetPasswordViewFactory create(ChangePasswordFlowModule moduleProvider,
      Provider<PasswordRecoveryPresenter> presenterProvider) {
    return new ResetPasswordViewFactory(moduleProvider, presenterProvider);
  }

  public static RecoveryGateway proxyProvideRecoveryGateway(
      ChangePasswordFlowModule instance, PasswordRecoveryPresenter presenter) {
    // The module call's result is dropped. The presenter is null-checked and cast, so
    // PasswordRecoveryPresenter must implement RecoveryGateway for the cast to succeed.
    instance.provideRecoveryGateway(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (RecoveryGateway) presenter;
  }

  @Override
  public RecoveryGateway get() {
    return proxyProvideRecoveryGateway(moduleProvider, presenterProvider.get());
  }
}
