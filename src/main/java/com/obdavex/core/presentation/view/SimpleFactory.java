/*
 * One shared factory instance, returned by every create() call, hands out a new RegistryFactory on
 * each get().
 */
package com.obdavex.core.presentation.view;

import dagger.internal.Factory;

public final class SimpleFactory implements Factory<RegistryFactory> {
  private static final SimpleFactory INSTANCE = new SimpleFactory();

  @Override
  public RegistryFactory get() {
    return new RegistryFactory();
  }

  public static SimpleFactory create() {
    return INSTANCE;
  }
}
