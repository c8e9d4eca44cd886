/*
 * Dagger factory that supplies SignUpInteractions for sign-up. Each get() takes the
 * SignUpPresenter, the SignUpFragment and a PresenterBindingFactory from their providers and
 * passes all three to the module. The presenter object itself is then returned, typed as the
 * interactions. The fragment and the binding factory are only handed to the module and are not
 * part of the result.
 */
package com.obdavex.presenters.signUp;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.signUp.presenter.SignUpPresenter;
import com.obdavex.presenters.signUp.view.SignUpFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpPresenterBindingFactory implements Factory<SignUpInteractions> {
  private final SignUpModule module;
  private final Provider<SignUpPresenter> presenterProvider;
  private final Provider<SignUpFragment> viewProvider;
  private final Provider<PresenterBindingFactory> bindingFactoryProvider;

  public SignUpPresenterBindingFactory(
      SignUpModule module,
      Provider<SignUpPresenter> presenterProvider,
      Provider<SignUpFragment> viewProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.bindingFactoryProvider = bindingFactoryProvider;
  }

  @Override
  public SignUpInteractions get() {
    // All three providers are read on every call, so the module binds whatever presenter and view
    // the providers return at that moment.
    return providePresenter(
        module, presenterProvider.get(), viewProvider.get(), bindingFactoryProvider.get());
  }

  public static SignUpPresenterBindingFactory create(
      SignUpModule module,
      Provider<SignUpPresenter> presenterProvider,
      Provider<SignUpFragment> viewProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    return new SignUpPresenterBindingFactory(module, presenterProvider, viewProvider, bindingFactoryProvider);
  }

  /** Binds the presenter through the module and returns it, null-checked, as the interactions. */
  public static SignUpInteractions providePresenter(
      SignUpModule instance,
      SignUpPresenter presenter,
      SignUpFragment view,
      PresenterBindingFactory bindingFactory) {
    // The module receives the presenter, view and binding factory before the null check runs. Any
    // value this call returns is ignored.
    instance.providePresenter(presenter, view, bindingFactory);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The result is the same presenter object; the cast relies on SignUpPresenter implementing
    // SignUpInteractions.
    return (SignUpInteractions) presenter;
  }
}
