/*
 * Supplies the WelcomeRouter binding from a WelcomeRouterImpl. get() obtains the implementation
 * from its provider and delegates to the static provideRouter, which passes it to
 * WelcomeModule.provideRouter and returns the same object typed as WelcomeRouter.
 */
package com.obdavex.presenters.welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeRouterFactory implements Factory<WelcomeRouter> {
  private final WelcomeModule module;
  private final Provider<WelcomeRouterImpl> welcomeRouterImplProvider;

  public WelcomeRouterFactory(WelcomeModule module,
      Provider<WelcomeRouterImpl> welcomeRouterImplProvider) {
    this.module = module;
    this.welcomeRouterImplProvider = welcomeRouterImplProvider;
  }

  @Override
  public WelcomeRouter get() {
    return provideRouter(module, welcomeRouterImplProvider.get());
  }

  public static WelcomeRouterFactory create(WelcomeModule module,
      Provider<WelcomeRouterImpl> welcomeRouterImplProvider) {
    return new WelcomeRouterFactory(module, welcomeRouterImplProvider);
  }

  public static WelcomeRouter provideRouter(WelcomeModule instance,
      WelcomeRouterImpl welcomeRouterImpl) {
    // Only the argument is returned, never the module's result, so given implementation R the
    // method returns R, or throws NullPointerException if R is null.
    instance.provideRouter(welcomeRouterImpl);
    Preconditions.checkNotNull(welcomeRouterImpl, "Cannot return null from a non-@Nullable @Provides method");
    return (WelcomeRouter) welcomeRouterImpl;
  }
}
