/*
 * Dagger factory for NotificationCardDelegate, which takes no dependencies; create() always
 * returns the one shared factory, while get() builds a new delegate on every call.
 */
package com.obdavex.presenters.notifications.list.transaction.recent.transactions.adapter;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<NotificationCardDelegate> {

  private static final NoArgFactory INSTANCE = new NoArgFactory();

  @Override public NotificationCardDelegate get() {
    return new NotificationCardDelegate();
  }

  public static NoArgFactory create() {
    return INSTANCE;
  }
}
