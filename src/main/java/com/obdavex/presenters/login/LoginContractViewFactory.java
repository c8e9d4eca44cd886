/*
 * Exposes a LoginWithPasswordFragment as LoginContract.View. get() takes the fragment from its
 * provider and passes it to the static method. That method calls the LoginFragmentModule's
 * provideLoginView hook and then returns the same fragment object cast to the contract type, so
 * the view binding and the fragment are one instance.
 */
package com.obdavex.presenters.login;

import com.obdavex.presenters.login.view.LoginWithPasswordFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginContractViewFactory implements Factory<LoginContract.View> {
  private final LoginFragmentModule module;
  private final Provider<LoginWithPasswordFragment> viewProvider;

  public LoginContractViewFactory(LoginFragmentModule module,
      Provider<LoginWithPasswordFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static LoginContractViewFactory create(LoginFragmentModule module,
      Provider<LoginWithPasswordFragment> viewProvider) {
    return new LoginContractViewFactory(module, viewProvider);
  }

  public static LoginContract.View provideLoginContractView(LoginFragmentModule module,
      LoginWithPasswordFragment view) {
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
