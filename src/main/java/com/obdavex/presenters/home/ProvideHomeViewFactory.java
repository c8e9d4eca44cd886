/*
 * Supplies the BaseFragment binding from a HomeHeaderFragment. The fragment is passed through
 * HomePresenterModule.provideView and then returned itself, cast to BaseFragment. get() reads the
 * provider on every call, so reuse of the fragment depends on the provider.
 */
package com.obdavex.presenters.home;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.home.header.HomeHeaderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideHomeViewFactory implements Factory<BaseFragment> {
  private final HomePresenterModule module;

  private final Provider<HomeHeaderFragment> homeViewProvider;

  public ProvideHomeViewFactory(HomePresenterModule module, Provider<HomeHeaderFragment> homeViewProvider) {
    this.module = module;
    this.homeViewProvider = homeViewProvider;
  }

  public static ProvideHomeViewFactory create(HomePresenterModule module,
      Provider<HomeHeaderFragment> homeViewProvider) {
    return new ProvideHomeViewFactory(module, homeViewProvider);
  }

  public static BaseFragment provideHomeView(HomePresenterModule instance, HomeHeaderFragment homeView) {
    // This call's result is not used, and the fragment argument is what gets returned.
    instance.provideView(homeView);
    // The null check follows the module call, so provideView may receive null before
    // NullPointerException is thrown.
    Preconditions.checkNotNull(homeView, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) homeView;
  }

  @Override
  public BaseFragment get() {
    return provideHomeView(module, homeViewProvider.get());
  }
}
