/*
 * Hands out a new NotificationCardItemStyle on every get call. The factory holds no state, so
 * create returns one shared instance.
 */
package com.obdavex.presenters.splash.deeplink;

import dagger.internal.Factory;

public final class EmptyStateFactory implements Factory<NotificationCardItemStyle> {
  @Override
  public NotificationCardItemStyle get() {
    return new NotificationCardItemStyle();
  }

  public static EmptyStateFactory create() {
    return INSTANCE;
  }

  private static final EmptyStateFactory INSTANCE = new EmptyStateFactory();
}
