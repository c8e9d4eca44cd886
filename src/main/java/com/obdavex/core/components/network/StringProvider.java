/*
 * Supplies the String returned by NetworkConfig.getBaseAppVersion and takes no other inputs.
 * provideString rejects a null value with a NullPointerException, and because nothing is cached
 * the getter runs on every get().
 */
package com.obdavex.core.components.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringProvider implements Factory<String> {
  private final NetworkConfig moduleProvider;

  public StringProvider(NetworkConfig moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public String get() {
    return provideString(moduleProvider);
  }

  public static StringProvider create(NetworkConfig moduleProvider) {
    return new StringProvider(moduleProvider);
  }

  public static String provideString(NetworkConfig instance) {
    return Preconditions.checkNotNull(instance.getBaseAppVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
