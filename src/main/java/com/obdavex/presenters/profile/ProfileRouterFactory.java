/*
 * Exposes a DelegatingProfileRouter as ProfileSupportRouter. get() takes the router from its
 * provider. provide() passes it to the module's provideRouter, rejects null with
 * NullPointerException and returns it cast to the interface.
 */
package com.obdavex.presenters.profile;

import com.obdavex.presenters.profile.router.DelegatingProfileRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRouterFactory implements Factory<ProfileSupportRouter> {
  private final EditProfileInformationBaseModule module;

  private final Provider<DelegatingProfileRouter> routerProvider;

  public ProfileRouterFactory(
      EditProfileInformationBaseModule module,
      Provider<DelegatingProfileRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  public static ProfileRouterFactory create(
      EditProfileInformationBaseModule module,
      Provider<DelegatingProfileRouter> routerProvider) {
    return new ProfileRouterFactory(module, routerProvider);
  }

  public static ProfileSupportRouter provide(
      EditProfileInformationBaseModule module, DelegatingProfileRouter router) {
    // The module call comes first and the null check second, so the module sees a null router
    // before the exception is thrown.
    module.provideRouter(router);
    Preconditions.checkNotNull(router,
        "Cannot return null from a non-@Nullable @Provides method");
    return (ProfileSupportRouter) router;
  }

  @Override
  public ProfileSupportRouter get() {
    // A router is requested from the provider on every call.
    return provide(module, routerProvider.get());
  }
}
