/*
 * Exposes the PasswordRecoveryPresenter as the MemorableWordLettersChecker in the change-password
 * graph. get resolves the presenter and passes it, together with ChangePasswordFlowModule, through
 * proxyProvideMemorableWordChecker. ResetPasswordViewFactory and TwoFactorRouterFactory bind the
 * same presenter type under other interfaces, so one presenter class fills several roles.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.presenters.memorableWord.check.MemorableWordLettersChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemorableWordCheckFactory implements Factory<MemorableWordLettersChecker> {
  private final ChangePasswordFlowModule moduleProvider;

  private final Provider<PasswordRecoveryPresenter> presenterProvider;

  public MemorableWordCheckFactory(ChangePasswordFlowModule moduleProvider,
      Provider<PasswordRecoveryPresenter> presenterProvider) {
    this.moduleProvider = moduleProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MemorableWordCheckFactory create(ChangePasswordFlowModule moduleProvider,
      Provider<PasswordRecoveryPresenter> presenterProvider) {
    return new MemorableWordCheckFactory(moduleProvider, presenterProvider);
  }

  public static MemorableWordLettersChecker proxyProvideMemorableWordChecker(
      ChangePasswordFlowModule instance, PasswordRecoveryPresenter presenter) {
    // The module's return value is ignored. The presenter is returned after a null check, and the
    // cast requires PasswordRecoveryPresenter to implement MemorableWordLettersChecker.
    instance.provideMemorableWordChecker(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (MemorableWordLettersChecker) presenter;
  }

  @Override
  public MemorableWordLettersChecker get() {
    return proxyProvideMemorableWordChecker(moduleProvider, presenterProvider.get());
  }
}
