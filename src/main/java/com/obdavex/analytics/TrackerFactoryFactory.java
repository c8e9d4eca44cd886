package com.obdavex.analytics;

import dagger.internal.Factory;

public final class TrackerFactoryFactory implements Factory<TrackerFactory> {
  /**
   * Holds no state, so one shared factory is enough; each get() still returns a new
   * TrackerFactory.
   */
  private final static TrackerFactoryFactory INSTANCE = new TrackerFactoryFactory();

  public static TrackerFactoryFactory create() {
    return INSTANCE;
  }

  @Override
  public TrackerFactory get() {

    return new TrackerFactory();
  }
}
