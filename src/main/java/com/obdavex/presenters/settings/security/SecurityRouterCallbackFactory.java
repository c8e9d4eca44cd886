/*
 * Supplies the router callback by taking the security presenter contract instance, passing it to
 * the module's provideRouterCallback and returning that same presenter cast to
 * SecuritySettingsContract.Router.Callback.
 */
package com.obdavex.presenters.settings.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityRouterCallbackFactory implements Factory<SecuritySettingsContract.Router.Callback> {
  private final SecuritySettingsModule module;

  private final Provider<SecuritySettingsContract.Presenter> provider;

  public SecurityRouterCallbackFactory(SecuritySettingsModule module,
      Provider<SecuritySettingsContract.Presenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SecurityRouterCallbackFactory create(SecuritySettingsModule module,
      Provider<SecuritySettingsContract.Presenter> provider) {
    return new SecurityRouterCallbackFactory(module, provider);
  }

  /**
   * Requires the presenter object to also implement Router.Callback; otherwise the cast throws
   * ClassCastException after the module call. A null presenter reaches the module and then fails
   * the null check.
   */
  public static SecuritySettingsContract.Router.Callback provideRouterCallback(SecuritySettingsModule instance, SecuritySettingsContract.Presenter delegate) {
    instance.provideRouterCallback(delegate);
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    return (SecuritySettingsContract.Router.Callback) delegate;
  }

  @Override
  public SecuritySettingsContract.Router.Callback get() {
    return provideRouterCallback(module, provider.get());
  }
}
