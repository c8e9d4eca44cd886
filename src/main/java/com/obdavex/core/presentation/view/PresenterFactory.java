/*
 * Creates a new PresenterBindingFactory on each get() from the EventBus its single provider
 * returns at that moment; no instance is kept, so two calls give two objects.
 */
package com.obdavex.core.presentation.view;

import com.obdavex.di.cache.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<PresenterBindingFactory> {
  private final Provider<EventBus> sessionProvider;

  public PresenterFactory(Provider<EventBus> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PresenterBindingFactory get() {
    return new PresenterBindingFactory(sessionProvider.get());
  }

  public static PresenterFactory create(Provider<EventBus> sessionProvider) {
    return new PresenterFactory(sessionProvider);
  }
}
