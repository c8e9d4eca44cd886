/*
 * Exposes a LoginWithPasswordFragment under the BaseFragment type. get() fetches the fragment from
 * its provider and passes it to the static method. That method calls the LoginFragmentModule's
 * provideFragment hook and then returns the same fragment object cast to BaseFragment.
 */
package com.obdavex.presenters.login;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.login.view.LoginWithPasswordFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginMvpViewFactory implements Factory<BaseFragment> {
  private final LoginFragmentModule module;
  private final Provider<LoginWithPasswordFragment> viewProvider;

  public LoginMvpViewFactory(LoginFragmentModule module,
      Provider<LoginWithPasswordFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static LoginMvpViewFactory create(LoginFragmentModule module,
      Provider<LoginWithPasswordFragment> viewProvider) {
    return new LoginMvpViewFactory(module, viewProvider);
  }

  public static BaseFragment provideMvpView(LoginFragmentModule module,
      LoginWithPasswordFragment view) {
    module.provideFragment(view);
    // A null fragment throws NullPointerException with this message before the cast is attempted.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) view;
  }

  @Override public BaseFragment get() {
    return provideMvpView(module, viewProvider.get());
  }
}
