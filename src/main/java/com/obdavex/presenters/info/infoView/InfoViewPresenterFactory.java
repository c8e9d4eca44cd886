/*
 * Supplies InfoViewArgs to the graph by passing a LifecycleComponent to the InfoViewModule's
 * getArgs. get() resolves the component from its provider each time and delegates to the static
 * method, which code holding a component can call directly.
 */
package com.obdavex.presenters.info.infoView;

import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoViewPresenterFactory implements Factory<InfoViewArgs> {
  private final InfoViewModule module;

  private final Provider<LifecycleComponent> componentProvider;

  public InfoViewPresenterFactory(InfoViewModule module,
      Provider<LifecycleComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  public static InfoViewPresenterFactory create(InfoViewModule module,
      Provider<LifecycleComponent> componentProvider) {
    return new InfoViewPresenterFactory(module, componentProvider);
  }

  public static InfoViewArgs provideInfoPresenter(InfoViewModule module,
      LifecycleComponent component) {
    InfoViewArgs args = module.getArgs(component);
    // A null from getArgs throws NullPointerException with this message instead of being handed
    // on.
    Preconditions.checkNotNull(args, "Cannot return null from a non-@Nullable @Provides method");
    return args;
  }

  @Override
  public InfoViewArgs get() {
    return provideInfoPresenter(module, componentProvider.get());
  }
}
