/*
 * Supplies NotificationIdPushHandler through one shared factory instance that needs no
 * dependencies.
 */
package com.obdavex.d.p.di;

import dagger.internal.Factory;

public final class EmptyConstructorFactory implements Factory<NotificationIdPushHandler> {
  private static final EmptyConstructorFactory INSTANCE = new EmptyConstructorFactory();

  public static EmptyConstructorFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public NotificationIdPushHandler get() {
    // A fresh handler is created on every call.
    return new NotificationIdPushHandler();
  }
}
