/*
 * Supplies InfoPageArgs to the graph by asking an InfoPageInjector module to build them from a
 * LifecycleComponent. get() resolves the component from its provider on each call and delegates to
 * the static method, so any caller holding a component gets the same null-checked result without
 * the provider.
 */
package com.obdavex.presenters.info.infoPagerView;

import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoPagerPresenterFactory implements Factory<InfoPageArgs> {
  private final InfoPageInjector module;

  private final Provider<LifecycleComponent> componentProvider;

  public InfoPagerPresenterFactory(InfoPageInjector module,
      Provider<LifecycleComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  public static InfoPagerPresenterFactory create(InfoPageInjector module,
      Provider<LifecycleComponent> componentProvider) {
    return new InfoPagerPresenterFactory(module, componentProvider);
  }

  public static InfoPageArgs provideInfoPagerPresenter(InfoPageInjector module,
      LifecycleComponent component) {
    InfoPageArgs args = module.getInfoPageArgs(component);
    // A null from getInfoPageArgs throws NullPointerException here rather than reaching the
    // injected field.
    Preconditions.checkNotNull(args, "Cannot return null from a non-@Nullable @Provides method");
    return args;
  }

  @Override
  public InfoPageArgs get() {
    return provideInfoPagerPresenter(module, componentProvider.get());
  }
}
