/*
 * Exposes a TwoFactorLoginFragment as LoginContract.View. get() takes the fragment from its
 * provider and passes it to the static method. That method calls the LoginActivityModule's
 * provideLoginView hook and then returns the same fragment object cast to the contract type, so
 * the view binding and the fragment are one instance.
 */
package com.obdavex.presenters.login;

import com.obdavex.presenters.login.view.TwoFactorLoginFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginFormContractViewFactory implements Factory<LoginContract.View> {
  private final LoginActivityModule module;
  private final Provider<TwoFactorLoginFragment> viewProvider;

  public LoginFormContractViewFactory(LoginActivityModule module,
      Provider<TwoFactorLoginFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static LoginFormContractViewFactory create(LoginActivityModule module,
      Provider<TwoFactorLoginFragment> viewProvider) {
    return new LoginFormContractViewFactory(module, viewProvider);
  }

  public static LoginContract.View provideLoginContractView(LoginActivityModule module,
      TwoFactorLoginFragment view) {
    module.provideLoginView(view);
    // A null fragment throws NullPointerException with this message; otherwise the provider's
    // instance is returned unchanged.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (LoginContract.View) view;
  }

  @Override public LoginContract.View get() {
    return provideLoginContractView(module, viewProvider.get());
  }
}
