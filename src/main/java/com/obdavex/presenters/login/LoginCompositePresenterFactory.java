/*
 * Supplies LoginArgs by handing two optional lifecycle components to
 * LoginArgsProvider.getLoginArgs. The factory keeps no state beyond the module and its two
 * providers, so each get() returns whatever the module builds for the pair resolved at that
 * moment.
 */
package com.obdavex.presenters.login;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.login.flow.LoginArgs;

import app.common.util.optional.Optional;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LoginArgs from two Optional<LifecycleComponent> values, each from its own provider. Both are
 * resolved on every get().
 */
public final class LoginCompositePresenterFactory implements Factory<LoginArgs> {
  private final LoginArgsProvider module;
  private final Provider<Optional<LifecycleComponent>> firstComponentProvider;
  private final Provider<Optional<LifecycleComponent>> secondComponentProvider;

  public LoginCompositePresenterFactory(
      LoginArgsProvider module,Provider<Optional<LifecycleComponent>> firstComponentProvider,
      Provider<Optional<LifecycleComponent>> secondComponentProvider) {
    this.module = module;
    this.firstComponentProvider = firstComponentProvider;
    this.secondComponentProvider = secondComponentProvider;
  }

  public static LoginCompositePresenterFactory create(
      LoginArgsProvider module,Provider<Optional<LifecycleComponent>> firstComponentProvider,
      Provider<Optional<LifecycleComponent>> secondComponentProvider) {
    return new LoginCompositePresenterFactory(module, firstComponentProvider, secondComponentProvider);
  }

  /**
   * Unlike the other provide methods in this package, the module result is returned without a null
   * check, so whatever getLoginArgs returns, null included, passes straight through.
   */
  public static LoginArgs provideCompositePresenter(
      LoginArgsProvider module, Optional<LifecycleComponent> firstComponent,
      Optional<LifecycleComponent> secondComponent) {
    // Order is fixed: the value from firstComponentProvider is always the module's first argument,
    // so swapping the providers at create() swaps their roles.
    return module.getLoginArgs(firstComponent, secondComponent);
  }

  @Override public LoginArgs get() {
    return provideCompositePresenter(module, firstComponentProvider.get(), secondComponentProvider.get());
  }
}
