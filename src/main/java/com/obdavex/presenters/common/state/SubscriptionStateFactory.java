/*
 * Dagger factory that builds a new CrossActivitySubscriptionFactoryImpl around the EventBus from
 * its provider.
 */
package com.obdavex.presenters.common.state;

import com.obdavex.di.cache.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionStateFactory implements Factory<CrossActivitySubscriptionFactoryImpl> {
  private final Provider<EventBus> stateProvider;

  public SubscriptionStateFactory(Provider<EventBus> stateProvider) {
    this.stateProvider = stateProvider;
  }

  public static SubscriptionStateFactory create(Provider<EventBus> stateProvider) {
    return new SubscriptionStateFactory(stateProvider);
  }

  @Override
  public CrossActivitySubscriptionFactoryImpl get() {
    // Each call fetches the EventBus again and wraps it in a new impl, and no instance is cached
    // here.
    return new CrossActivitySubscriptionFactoryImpl(stateProvider.get());
  }
}
