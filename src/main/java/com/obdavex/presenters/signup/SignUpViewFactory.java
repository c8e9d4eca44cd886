/*
 * Dagger factory that exposes the SignUpFragment from its provider as a BaseFragment. Each get()
 * passes the fragment to the module, null-checks it and returns the same object.
 */
package com.obdavex.presenters.signUp;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.signUp.view.SignUpFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpViewFactory implements Factory<BaseFragment> {
  private final SignUpModule module;
  private final Provider<SignUpFragment> viewProvider;

  public SignUpViewFactory(SignUpModule module, Provider<SignUpFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseFragment get() {
    return provideSignUpView(module, viewProvider.get());
  }

  public static SignUpViewFactory create(
      SignUpModule module, Provider<SignUpFragment> viewProvider) {
    return new SignUpViewFactory(module, viewProvider);
  }

  /** Passes the fragment to the module and returns it, null-checked, as the view. */
  public static BaseFragment provideSignUpView(SignUpModule instance, SignUpFragment view) {
    // Runs before the null check, so the module is called even when the provider yields null.
    instance.provideView(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    // The cast relies on SignUpFragment extending BaseFragment.
    return (BaseFragment) view;
  }
}
