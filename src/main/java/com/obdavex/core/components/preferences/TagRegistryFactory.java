/*
 * Dagger factory whose single shared instance creates a fresh StoreFactoryImpl on every get().
 */
package com.obdavex.core.components.preferences;

import dagger.internal.Factory;

public final class TagRegistryFactory implements Factory<StoreFactoryImpl> {
  private static final TagRegistryFactory INSTANCE = new TagRegistryFactory();

  @Override
  public StoreFactoryImpl get() {
    return new StoreFactoryImpl();
  }

  public static TagRegistryFactory create() {
    return INSTANCE;
  }
}
