/*
 * Supplies the SmartLoginContract.Presenter binding. get pulls a SmartLoginPresenter, a view and a
 * PresenterBindingFactory from their providers, and providePresenter has the
 * SmartLoginPresenterBinder bind the three together. It then hands back that same presenter under
 * the contract type. Values are fetched anew on every get, so whether the presenter is shared
 * depends on the presenter provider.
 */
package com.obdavex.presenters.smartLogin;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmartLoginPresenterFactory implements Factory<SmartLoginContract.Presenter> {
  /**
   * Held directly rather than through a Provider, so every get call reuses this one binder.
   */
  private final SmartLoginPresenterBinder binder;

  private final Provider<SmartLoginPresenter> presenterProvider;

  private final Provider<SmartLoginContract.View> viewProvider;

  private final Provider<PresenterBindingFactory> bindingFactoryProvider;

  public SmartLoginPresenterFactory(
      SmartLoginPresenterBinder binder,
      Provider<SmartLoginPresenter> presenterProvider,
      Provider<SmartLoginContract.View> viewProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    this.binder = binder;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.bindingFactoryProvider = bindingFactoryProvider;
  }

  @Override
  public SmartLoginContract.Presenter get() {
    return providePresenter(
        binder, presenterProvider.get(), viewProvider.get(), bindingFactoryProvider.get());
  }

  public static SmartLoginPresenterFactory create(
      SmartLoginPresenterBinder binder,
      Provider<SmartLoginPresenter> presenterProvider,
      Provider<SmartLoginContract.View> viewProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    return new SmartLoginPresenterFactory(
        binder, presenterProvider, viewProvider, bindingFactoryProvider);
  }

  /**
   * bind is called for its effect and its result is not used. Because bind runs before the null
   * check, a null presenter reaches bind first and only then fails the check with a
   * NullPointerException carrying the given message.
   */
  public static SmartLoginContract.Presenter providePresenter(
      SmartLoginPresenterBinder instance,
      SmartLoginPresenter presenter,
      SmartLoginContract.View view,
      PresenterBindingFactory bindingFactory) {
    // The instance passed to the module is returned itself.
    instance.bind(presenter, view, bindingFactory);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (SmartLoginContract.Presenter) presenter;
  }
}
