/*
 * Offers a ZendeskJwtService under the JwtService type. get resolves the service from its
 * provider, passes it to ZendeskModule.provideZendeskSource, and returns that same object.
 */
package com.obdavex.app.di.zendesk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedHelperFactory implements Factory<JwtService> {
  private final ZendeskModule module;

  private final Provider<ZendeskJwtService> helperProvider;

  public ProvidedHelperFactory(ZendeskModule module,
      Provider<ZendeskJwtService> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public JwtService get() {
    return provideHelper(module, helperProvider.get());
  }

  public static ProvidedHelperFactory create(ZendeskModule module,
      Provider<ZendeskJwtService> helperProvider) {
    return new ProvidedHelperFactory(module, helperProvider);
  }

  /** Proxies {@link ZendeskModule#provideZendeskSource(ZendeskJwtService)}. */
  public static JwtService provideHelper(ZendeskModule instance, ZendeskJwtService helper) {
    // The module's result is dropped and the incoming helper is returned. Before that, a check
    // throws NullPointerException if the provider gave null.
    instance.provideZendeskSource(helper);
    Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
