/*
 * Exposes an InfoPageFragment under the BaseFragment type. get() fetches the fragment from its
 * provider and passes it to the static method. That method calls the InfoPageInjector module's
 * provideFragment hook and then returns that same fragment object cast to BaseFragment.
 */
package com.obdavex.presenters.info.infoPagerView;

import com.obdavex.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoPagerMvpViewFactory implements Factory<BaseFragment> {
  private final InfoPageInjector module;

  private final Provider<InfoPageFragment> viewProvider;

  public InfoPagerMvpViewFactory(InfoPageInjector module,
      Provider<InfoPageFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static InfoPagerMvpViewFactory create(InfoPageInjector module,
      Provider<InfoPageFragment> viewProvider) {
    return new InfoPagerMvpViewFactory(module, viewProvider);
  }

  public static BaseFragment provideMvpView(InfoPageInjector module, InfoPageFragment view) {
    module.provideFragment(view);
    // A null fragment throws NullPointerException with this message instead of being returned.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) view;
  }

  @Override
  public BaseFragment get() {
    return provideMvpView(module, viewProvider.get());
  }
}
