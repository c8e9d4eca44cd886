/*
 * Stateless factory that creates a new PartialContentInterceptor with its no-argument constructor
 * on each get(); a single shared factory object is exposed through getInstance().
 */
package com.obdavex.core.components.network;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory<PartialContentInterceptor> {
  private static final InstanceFactory INSTANCE = new InstanceFactory();

  @Override
  public PartialContentInterceptor get() {
    return new PartialContentInterceptor();
  }

  public static InstanceFactory getInstance() {
    return INSTANCE;
  }
}
