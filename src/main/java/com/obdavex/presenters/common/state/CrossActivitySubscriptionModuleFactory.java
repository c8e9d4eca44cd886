/*
 * Dagger factory that supplies CrossActivitySubscriptionFactory. It takes a
 * CrossActivitySubscriptionFactoryImpl from its provider, calls the module's bind with it, and
 * returns that same impl as the interface type.
 */
package com.obdavex.presenters.common.state;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrossActivitySubscriptionModuleFactory implements Factory<CrossActivitySubscriptionFactory> {
  private final CrossActivitySubscriptionModule module;
  private final Provider<CrossActivitySubscriptionFactoryImpl> stateProvider;

  public CrossActivitySubscriptionModuleFactory(CrossActivitySubscriptionModule module,
                                                Provider<CrossActivitySubscriptionFactoryImpl> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  public static CrossActivitySubscriptionModuleFactory create(CrossActivitySubscriptionModule module,
                                                              Provider<CrossActivitySubscriptionFactoryImpl> stateProvider) {
    return new CrossActivitySubscriptionModuleFactory(module, stateProvider);
  }

  public static CrossActivitySubscriptionFactory provideCrossActivitySubscriptionFactory(CrossActivitySubscriptionModule instance,
                                                                                         CrossActivitySubscriptionFactoryImpl statef) {
    // Whatever bind returns is ignored, so the result is always the impl passed in. bind runs
    // before the null check, so a null impl reaches bind first.
    instance.bind(statef);
    // A null impl triggers a NullPointerException with this message.
    Preconditions.checkNotNull(statef, "Cannot return null from a non-@Nullable @Provides method");
    return statef;
  }

  @Override
  public CrossActivitySubscriptionFactory get() {
    // The module stays fixed for the life of this factory, while a fresh impl is requested from
    // stateProvider on every call.
    return provideCrossActivitySubscriptionFactory(module, stateProvider.get());
  }
}
