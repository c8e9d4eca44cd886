package com.obdavex.analytics;

import dagger.internal.Factory;

public final class EventParamsMapperFactory implements Factory<EventParamsMapper> {
  /**
   * Holds no state, so one shared factory is enough; each get() still returns a new mapper.
   */
  private final static EventParamsMapperFactory INSTANCE = new EventParamsMapperFactory();

  public static EventParamsMapperFactory create() {
    return INSTANCE;
  }

  @Override
  public EventParamsMapper get() {

    return new EventParamsMapper();
  }
}
