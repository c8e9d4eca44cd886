/*
 * create() returns one shared stateless INSTANCE, while get() constructs a new TrackerFactory on
 * every call.
 */
package com.obdavex.analytics;

import dagger.internal.Factory;

public final class TrackingEventsFactory implements Factory<TrackerFactory> {
  private final static TrackingEventsFactory INSTANCE = new TrackingEventsFactory();

  public static TrackingEventsFactory create() {
    return INSTANCE;
  }

  @Override
  public TrackerFactory get() {

    return new TrackerFactory();
  }
}
