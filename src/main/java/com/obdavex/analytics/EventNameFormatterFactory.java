/*
 * Keeps one stateless factory as the shared INSTANCE, yet get() still returns a new
 * EventParamsMapper from this package on every call.
 */
package com.obdavex.analytics;

import dagger.internal.Factory;

public final class EventNameFormatterFactory implements Factory<EventParamsMapper> {
  private final static EventNameFormatterFactory INSTANCE = new EventNameFormatterFactory();

  public static EventNameFormatterFactory create() {
    return INSTANCE;
  }

  @Override
  public EventParamsMapper get() {

    return new EventParamsMapper();
  }
}
