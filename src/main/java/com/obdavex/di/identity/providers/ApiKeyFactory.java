/*
 * Supplies the API key string from the module on every get(); a null key makes Preconditions throw
 * NullPointerException with the message rather than being injected.
 */
package com.obdavex.di.identity.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiKeyFactory implements Factory<String> {
  private final IdentityCheckModule module;

  public ApiKeyFactory(IdentityCheckModule module) {
    this.module = module;
  }

  public static String provideString(IdentityCheckModule module) {
    String apiKey = module.provideApiKey();
    Preconditions.checkNotNull(apiKey, "Cannot return null from a non-@Nullable @Provides method");
    return apiKey;
  }

  @Override
  public String get() {
    return provideString(module);
  }
}
