/*
 * Supplies the HomePresenter binding. get() pulls a HomePresenterImpl, a HomeHeaderFragment and a
 * PresenterBindingFactory from their providers and passes all three to
 * HomePresenterModule.providePresenter. It then returns the presenter object itself, cast to
 * HomePresenter. The view and the binding factory are used only in that module call and are not
 * part of the result.
 */
package com.obdavex.presenters.home;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.home.balance.HomePresenterImpl;
import com.obdavex.presenters.home.header.HomeHeaderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideHomeRouterFactory implements Factory<HomePresenter> {
  private final HomePresenterModule module;

  private final Provider<HomePresenterImpl> presenterProvider;

  private final Provider<HomeHeaderFragment> homeViewProvider;

  private final Provider<PresenterBindingFactory> screenProvider;

  public ProvideHomeRouterFactory(HomePresenterModule module,
      Provider<HomePresenterImpl> presenterProvider,
      Provider<HomeHeaderFragment> homeViewProvider,
      Provider<PresenterBindingFactory> screenProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.homeViewProvider = homeViewProvider;
    this.screenProvider = screenProvider;
  }

  public static ProvideHomeRouterFactory create(HomePresenterModule module,
      Provider<HomePresenterImpl> presenterProvider,
      Provider<HomeHeaderFragment> homeViewProvider,
      Provider<PresenterBindingFactory> screenProvider) {
    return new ProvideHomeRouterFactory(module, presenterProvider, homeViewProvider, screenProvider);
  }

  public static HomePresenter provideHomePresenter(HomePresenterModule instance,
      HomePresenterImpl presenter, HomeHeaderFragment homeView, PresenterBindingFactory screen) {
    // The module's result is dropped, and this call is the only place homeView and screen are
    // used.
    instance.providePresenter(presenter, homeView, screen);
    // Only the presenter is null-checked, and only after the module call, so a null homeView or
    // screen passes through unchecked.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (HomePresenter) presenter;
  }

  @Override
  public HomePresenter get() {
    // Arguments are evaluated left to right, so the presenter provider is read before the view and
    // binding-factory providers.
    return provideHomePresenter(module, presenterProvider.get(), homeViewProvider.get(), screenProvider.get());
  }
}
