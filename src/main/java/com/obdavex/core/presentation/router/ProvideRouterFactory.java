package com.obdavex.core.presentation.router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a Router from three b_2 values. Every get() resolves all three providers before the
 * module is asked, so each must be resolvable even if the module ends up using one. This factory
 * caches nothing.
 */
public final class ProvideRouterFactory implements Factory<Router> {
  private final RouterModule module;

  private final Provider<c.i.b.a.b_2<Router>> navigatorProvider;

  private final Provider<c.i.b.a.b_2<Router>> controllerProvider;

  private final Provider<c.i.b.a.b_2<Router>> activityProvider;

  public ProvideRouterFactory(
      RouterModule module,
      Provider<c.i.b.a.b_2<Router>> navigatorProvider,
      Provider<c.i.b.a.b_2<Router>> controllerProvider,
      Provider<c.i.b.a.b_2<Router>> activityProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.controllerProvider = controllerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public Router get() {
    // The argument order navigator, controller, activity must match the module method's parameter
    // order. Swapping two of them would still compile because all three share one type.
    return provideRouter(module, navigatorProvider.get(), controllerProvider.get(), activityProvider.get());
  }

  public static ProvideRouterFactory create(
      RouterModule module,
      Provider<c.i.b.a.b_2<Router>> navigatorProvider,
      Provider<c.i.b.a.b_2<Router>> controllerProvider,
      Provider<c.i.b.a.b_2<Router>> activityProvider) {
    return new ProvideRouterFactory(module, navigatorProvider, controllerProvider, activityProvider);
  }

  public static Router provideRouter(RouterModule instance, c.i.b.a.b_2<Router> navigator, c.i.b.a.b_2<Router> controller, c.i.b.a.b_2<Router> activity) {
    return Preconditions.checkNotNull(instance.provideRouter(navigator, controller, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
