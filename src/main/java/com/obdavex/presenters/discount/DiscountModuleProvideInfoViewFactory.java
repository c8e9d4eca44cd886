/*
 * Provides InfoViewArgs by asking DiscountInfoModule to build them from a LifecycleComponent
 * fetched on each get().
 */
package com.obdavex.presenters.discount;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.info.infoView.InfoViewArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscountModuleProvideInfoViewFactory implements Factory<InfoViewArgs> {
  private final DiscountInfoModule module;

  private final Provider<LifecycleComponent> component;

  public DiscountModuleProvideInfoViewFactory(
      DiscountInfoModule module, Provider<LifecycleComponent> component) {
    this.module = module;
    this.component = component;
  }

  public static DiscountModuleProvideInfoViewFactory create(
      DiscountInfoModule module, Provider<LifecycleComponent> component) {
    return new DiscountModuleProvideInfoViewFactory(module, component);
  }

  /**
   * Unlike the view and router factories here, this returns the module's own result, so the module
   * decides the value. A null result throws NullPointerException carrying the message and never
   * reaches the caller.
   */
  public static InfoViewArgs provideInfoView(
      DiscountInfoModule instance, LifecycleComponent component) {
    return Preconditions.checkNotNull(
    instance.provideInfoViewModel(component),
        "Cannot return null from a non-@Nullable @Provides method");

  }

  @Override
  public InfoViewArgs get() {
    return provideInfoView(module, component.get());
  }
}
