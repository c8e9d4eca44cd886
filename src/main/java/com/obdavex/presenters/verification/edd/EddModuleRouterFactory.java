/*
 * Supplies the EDDInfoRouter binding by passing an EddInfoRouterImpl from its provider through the
 * module's provideRouter and returning that same object as the router type.
 */
package com.obdavex.presenters.verification.edd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EddModuleRouterFactory implements Factory<EDDInfoRouter> {
  private final EDDInfoModule module;

  private final Provider<EddInfoRouterImpl> navigationProvider;

  public EddModuleRouterFactory(EDDInfoModule module,
      Provider<EddInfoRouterImpl> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  public static EddModuleRouterFactory create(EDDInfoModule module,
      Provider<EddInfoRouterImpl> navigationProvider) {
    return new EddModuleRouterFactory(module, navigationProvider);
  }

  public static EDDInfoRouter proxyProvideRouter(EDDInfoModule instance, EddInfoRouterImpl navigation) {
    instance.provideRouter(navigation);
    // Checked after provideRouter has already been called with it; a null navigation throws
    // NullPointerException here.
    Preconditions.checkNotNull(navigation, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException if the implementation does not implement EDDInfoRouter.
    return (EDDInfoRouter) navigation;
  }

  @Override
  public EDDInfoRouter get() {
    return proxyProvideRouter(module, navigationProvider.get());
  }
}
