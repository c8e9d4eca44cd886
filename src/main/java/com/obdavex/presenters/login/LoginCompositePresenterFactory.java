package com.obdavex.presenters.login;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.login.flow.LoginArgs;

import app.common.util.optional.b_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LoginArgs from two b_2<LifecycleComponent> values, each from its own provider. Both are
 * resolved on every get().
 */
public final class LoginCompositePresenterFactory implements Factory<LoginArgs> {
  private final LoginArgsProvider module;
  private final Provider<b_2<LifecycleComponent>> firstComponentProvider;
  private final Provider<b_2<LifecycleComponent>> secondComponentProvider;

  public LoginCompositePresenterFactory(
      LoginArgsProvider module,Provider<b_2<LifecycleComponent>> firstComponentProvider,
      Provider<b_2<LifecycleComponent>> secondComponentProvider) {
    this.module = module;
    this.firstComponentProvider = firstComponentProvider;
    this.secondComponentProvider = secondComponentProvider;
  }

  public static LoginCompositePresenterFactory create(
      LoginArgsProvider module,Provider<b_2<LifecycleComponent>> firstComponentProvider,
      Provider<b_2<LifecycleComponent>> secondComponentProvider) {
    return new LoginCompositePresenterFactory(module, firstComponentProvider, secondComponentProvider);
  }

  public static LoginArgs provideCompositePresenter(
      LoginArgsProvider module, b_2<LifecycleComponent> firstComponent,
      b_2<LifecycleComponent> secondComponent) {
    // No null check is made here. Whatever getLoginArgs returns goes back to the caller unchanged.
    return module.getLoginArgs(firstComponent, secondComponent);
  }

  @Override public LoginArgs get() {
    // The first provider is resolved before the second, in the argument order.
    return provideCompositePresenter(module, firstComponentProvider.get(), secondComponentProvider.get());
  }
}
