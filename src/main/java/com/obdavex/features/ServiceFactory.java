/*
 * A factory with no dependencies, shared through one static INSTANCE; each get() returns a freshly
 * constructed LocalFeatureFlags.
 */
package com.obdavex.features;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<LocalFeatureFlags> {
  private static final ServiceFactory INSTANCE = new ServiceFactory();

  public static ServiceFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public LocalFeatureFlags get() {
    return new LocalFeatureFlags();
  }
}
