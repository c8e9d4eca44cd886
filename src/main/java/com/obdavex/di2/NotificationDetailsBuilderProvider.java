/*
 * Supplies notification-details injector builders; each get call creates a new builder as an inner
 * instance of the held component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class NotificationDetailsBuilderProvider implements Provider<NotificationDetailsInjector.Builder> {
  NotificationDetailsBuilderProvider(AppComponent3 component) {
    this.component = component;
  }

  @Override
  public NotificationDetailsInjector.Builder get() {
    return component.new NotificationDetailsBuilderImpl();
  }

  private final AppComponent3 component;
}
