package com.obdavex.presenters.signUp;

import com.obdavex.presenters.signUp.view.SignUpFragment;
import com.obdavex.presenters.smartLogin.SmartLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the same SignUpFragment type, used as the sign-up view, as the smart login view as well.
 */
public final class SmartLoginViewFactory implements Factory<SmartLoginContract.View> {
  private final SignUpModule module;
  private final Provider<SignUpFragment> viewProvider;

  public SmartLoginViewFactory(SignUpModule module, Provider<SignUpFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SmartLoginContract.View get() {
    return provideSmartLoginView(module, viewProvider.get());
  }

  public static SmartLoginViewFactory create(
      SignUpModule module, Provider<SignUpFragment> viewProvider) {
    return new SmartLoginViewFactory(module, viewProvider);
  }

  /** Passes the fragment to the module and returns it, null-checked, as the smart login view. */
  public static SmartLoginContract.View provideSmartLoginView(
      SignUpModule instance, SignUpFragment view) {
    // The module receives the fragment before the null check runs. The cast relies on
    // SignUpFragment implementing SmartLoginContract.View.
    instance.provideSmartLoginView(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (SmartLoginContract.View) view;
  }
}
