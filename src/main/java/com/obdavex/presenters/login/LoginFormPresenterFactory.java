/*
 * Supplies a LoginPresenter by taking a LoginPresenterImpl, a TwoFactorLoginFragment and a
 * PresenterBindingFactory from three providers and passing all three to the LoginActivityModule's
 * providePresenter. The value returned is the LoginPresenterImpl instance itself, cast to
 * LoginPresenter. The view and binding factory are only inputs to the module call.
 */
package com.obdavex.presenters.login;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.login.flow.LoginPresenterImpl;
import com.obdavex.presenters.login.view.TwoFactorLoginFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginFormPresenterFactory implements Factory<LoginPresenter> {
  private final LoginActivityModule module;
  private final Provider<LoginPresenterImpl> modelProvider;
  private final Provider<TwoFactorLoginFragment> viewProvider;
  private final Provider<PresenterBindingFactory> presentationProvider;

  public LoginFormPresenterFactory(LoginActivityModule module,
      Provider<LoginPresenterImpl> modelProvider, Provider<TwoFactorLoginFragment> viewProvider,Provider<PresenterBindingFactory> presentationProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.presentationProvider = presentationProvider;
  }

  public static LoginFormPresenterFactory create(LoginActivityModule module,
      Provider<LoginPresenterImpl> modelProvider, Provider<TwoFactorLoginFragment> viewProvider,Provider<PresenterBindingFactory> presentationProvider) {
    return new LoginFormPresenterFactory(module, modelProvider, viewProvider, presentationProvider);
  }

  public static LoginPresenter providePresenter(LoginActivityModule module,
      LoginPresenterImpl model, TwoFactorLoginFragment view, PresenterBindingFactory presentation) {
    module.providePresenter(model, view, presentation);
    // Only the model is null-checked; a null model throws NullPointerException here, while a null
    // view or binding factory reaches the module call unchecked.
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return (LoginPresenter) model;
  }

  @Override public LoginPresenter get() {
    // Arguments are evaluated left to right, so on each call the providers run in a fixed order:
    // model, then view, then binding factory.
    return providePresenter(module, modelProvider.get(), viewProvider.get(), presentationProvider.get());
  }
}
