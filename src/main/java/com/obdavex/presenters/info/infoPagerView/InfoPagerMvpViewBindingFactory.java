/*
 * Exposes an InfoPagerFragment under the BaseFragment type. get() fetches the fragment from its
 * provider and passes it to the static method. That method calls the module's asBaseFragment hook
 * and then returns the same fragment object cast to BaseFragment, so the binding and the fragment
 * are one instance.
 */
package com.obdavex.presenters.info.infoPagerView;

import com.obdavex.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoPagerMvpViewBindingFactory implements Factory<BaseFragment> {
  private final InfoPagerProvider module;

  private final Provider<InfoPagerFragment> viewProvider;

  public InfoPagerMvpViewBindingFactory(InfoPagerProvider module,
      Provider<InfoPagerFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static InfoPagerMvpViewBindingFactory create(InfoPagerProvider module,
      Provider<InfoPagerFragment> viewProvider) {
    return new InfoPagerMvpViewBindingFactory(module, viewProvider);
  }

  public static BaseFragment provideMvpView(InfoPagerProvider module, InfoPagerFragment view) {
    module.asBaseFragment(view);
    // A null fragment fails here with NullPointerException carrying this message, before the cast
    // is reached.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) view;
  }

  @Override
  public BaseFragment get() {
    return provideMvpView(module, viewProvider.get());
  }
}
