/*
 * Exposes an InfoFragment under the BaseFragment type. get() fetches the fragment from its
 * provider and passes it to the static method. That method calls the InfoViewModule's
 * provideFragment hook and then returns the same fragment object cast to BaseFragment.
 */
package com.obdavex.presenters.info.infoView;

import com.obdavex.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoViewMvpViewFactory implements Factory<BaseFragment> {
  private final InfoViewModule module;

  private final Provider<InfoFragment> viewProvider;

  public InfoViewMvpViewFactory(InfoViewModule module, Provider<InfoFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static InfoViewMvpViewFactory create(InfoViewModule module,
      Provider<InfoFragment> viewProvider) {
    return new InfoViewMvpViewFactory(module, viewProvider);
  }

  public static BaseFragment provideMvpView(InfoViewModule module, InfoFragment view) {
    module.provideFragment(view);
    // A null fragment throws NullPointerException with this message before the cast.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) view;
  }

  @Override
  public BaseFragment get() {
    return provideMvpView(module, viewProvider.get());
  }
}
