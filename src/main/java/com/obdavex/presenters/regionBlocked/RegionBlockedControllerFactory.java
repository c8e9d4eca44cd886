/*
 * Supplies the RegionBlockedRouter binding. get pulls a RegionBlockedRouterImpl from its provider,
 * passes it to RegionBlockedModule.provideRouter and returns that same object cast to the
 * interface.
 */
package com.obdavex.presenters.regionBlocked;

import com.obdavex.presenters.regionBlocked.controller.RegionBlockedRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegionBlockedControllerFactory implements Factory<RegionBlockedRouter> {
  private final RegionBlockedModule module;

  private final Provider<RegionBlockedRouterImpl> controllerProvider;

  public RegionBlockedControllerFactory(
      RegionBlockedModule module,
      Provider<RegionBlockedRouterImpl> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public RegionBlockedRouter get() {
    // The provider is resolved on every call, while the module stays the one passed at
    // construction.
    return provideController(module, controllerProvider.get());
  }

  public static RegionBlockedControllerFactory create(
      RegionBlockedModule module,
      Provider<RegionBlockedRouterImpl> controllerProvider) {
    return new RegionBlockedControllerFactory(module, controllerProvider);
  }

  /** Proxies {@link RegionBlockedModule#provideRouter(RegionBlockedRouterImpl)}. */
  public static RegionBlockedRouter provideController(
      RegionBlockedModule instance,
      RegionBlockedRouterImpl controller) {
    // Whatever provideRouter returns is ignored. The controller argument is the result.
    instance.provideRouter(controller);
    // A null controller raises NullPointerException here instead of being returned.
    Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    return (RegionBlockedRouter) controller;
  }
}
