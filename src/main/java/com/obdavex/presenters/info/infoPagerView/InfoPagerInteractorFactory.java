/*
 * Supplies InfoPagerViewArgs to the graph by asking an InfoPagerProvider module to derive them
 * from a LifecycleComponent. get() resolves the component from its provider on every call and
 * hands it to the static method, which can also be called directly by code that already holds a
 * component.
 */
package com.obdavex.presenters.info.infoPagerView;

import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoPagerInteractorFactory implements Factory<InfoPagerViewArgs> {
  private final InfoPagerProvider module;

  private final Provider<LifecycleComponent> componentProvider;

  public InfoPagerInteractorFactory(InfoPagerProvider module,
      Provider<LifecycleComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  public static InfoPagerInteractorFactory create(InfoPagerProvider module,
      Provider<LifecycleComponent> componentProvider) {
    return new InfoPagerInteractorFactory(module, componentProvider);
  }

  public static InfoPagerViewArgs provideInfoPagerInteractor(InfoPagerProvider module,
      LifecycleComponent component) {
    InfoPagerViewArgs args = module.getArgs(component);
    // A null from getArgs throws NullPointerException with this message, so null args never leave
    // this factory.
    Preconditions.checkNotNull(args, "Cannot return null from a non-@Nullable @Provides method");
    return args;
  }

  @Override
  public InfoPagerViewArgs get() {
    return provideInfoPagerInteractor(module, componentProvider.get());
  }
}
