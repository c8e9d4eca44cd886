/*
 * Adapts RouterModule.provideRouter to Dagger's Factory, handing the module three Optional<Router>
 * candidates in the fixed order navigator, controller, activity.
 */
package com.obdavex.core.presentation.router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a Router from three Provider values. Every get() resolves all three providers before the
 * module is asked, so each must be resolvable even if the module ends up using one. This factory
 * caches nothing.
 */
public final class ProvideRouterFactory implements Factory<Router> {
  private final RouterModule module;

  /**
   * Feeds the first provideRouter argument; controllerProvider feeds the second and
   * activityProvider the third.
   */
  private final Provider<app.common.util.optional.Optional<Router>> navigatorProvider;

  private final Provider<app.common.util.optional.Optional<Router>> controllerProvider;

  private final Provider<app.common.util.optional.Optional<Router>> activityProvider;

  public ProvideRouterFactory(
      RouterModule module,
      Provider<app.common.util.optional.Optional<Router>> navigatorProvider,
      Provider<app.common.util.optional.Optional<Router>> controllerProvider,
      Provider<app.common.util.optional.Optional<Router>> activityProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.controllerProvider = controllerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public Router get() {
    // Java evaluates these arguments left to right, so the navigator is resolved first, and an
    // exception from one provider stops the later ones from being asked.
    return provideRouter(module, navigatorProvider.get(), controllerProvider.get(), activityProvider.get());
  }

  /**
   * Equivalent to the constructor; returns a new factory on every call.
   */
  public static ProvideRouterFactory create(
      RouterModule module,
      Provider<app.common.util.optional.Optional<Router>> navigatorProvider,
      Provider<app.common.util.optional.Optional<Router>> controllerProvider,
      Provider<app.common.util.optional.Optional<Router>> activityProvider) {
    return new ProvideRouterFactory(module, navigatorProvider, controllerProvider, activityProvider);
  }

  public static Router provideRouter(RouterModule instance, app.common.util.optional.Optional<Router> navigator, app.common.util.optional.Optional<Router> controller, app.common.util.optional.Optional<Router> activity) {
    // Static entry that get() delegates to; if the module returns null, checkNotNull throws a
    // NullPointerException with the given message instead of passing null onward.
    return Preconditions.checkNotNull(instance.provideRouter(navigator, controller, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
