/*
 * Re-exposes the graph's LoginPresenter as TwoFactorCodePresenter. get() fetches the presenter
 * from its provider and passes it to the static method. That method calls the
 * LoginActivityModule's provideTwoFactorPresenter hook and then returns the same presenter object
 * cast to the two-factor type, so both bindings point at one presenter instance.
 */
package com.obdavex.presenters.login;

import com.obdavex.presenters.twoFactor.common.TwoFactorCodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TwoFactorPresenterFactory implements Factory<TwoFactorCodePresenter> {
  private final LoginActivityModule module;
  private final Provider<LoginPresenter> presenterProvider;

  public TwoFactorPresenterFactory(LoginActivityModule module,
      Provider<LoginPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static TwoFactorPresenterFactory create(LoginActivityModule module,
      Provider<LoginPresenter> presenterProvider) {
    return new TwoFactorPresenterFactory(module, presenterProvider);
  }

  public static TwoFactorCodePresenter provideTwoFactorPresenter(LoginActivityModule module,
      LoginPresenter presenter) {
    module.provideTwoFactorPresenter(presenter);
    // A null presenter throws NullPointerException with this message before the cast is attempted.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (TwoFactorCodePresenter) presenter;
  }

  @Override public TwoFactorCodePresenter get() {
    return provideTwoFactorPresenter(module, presenterProvider.get());
  }
}
