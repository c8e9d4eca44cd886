/*
 * Exposes a TwoFactorLoginFragment under the BaseFragment type. get() fetches the fragment from
 * its provider and passes it to the static method. That method calls the LoginActivityModule's
 * provideFragment hook and then returns the same fragment object cast to BaseFragment.
 */
package com.obdavex.presenters.login;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.login.view.TwoFactorLoginFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginFormMvpViewFactory implements Factory<BaseFragment> {
  private final LoginActivityModule module;
  private final Provider<TwoFactorLoginFragment> viewProvider;

  public LoginFormMvpViewFactory(LoginActivityModule module,
      Provider<TwoFactorLoginFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static LoginFormMvpViewFactory create(LoginActivityModule module,
      Provider<TwoFactorLoginFragment> viewProvider) {
    return new LoginFormMvpViewFactory(module, viewProvider);
  }

  public static BaseFragment provideMvpView(LoginActivityModule module,
      TwoFactorLoginFragment view) {
    module.provideFragment(view);
    // A null fragment throws NullPointerException with this message before the cast is attempted.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) view;
  }

  @Override public BaseFragment get() {
    return provideMvpView(module, viewProvider.get());
  }
}
