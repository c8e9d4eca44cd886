/*
 * Exposes the CardDeliveryFragment from routerProvider as a BaseFragment binding. get() forwards
 * the resolved fragment to the static provideDeliveryFeature, so callers that already hold a
 * fragment can use that method without going through a provider.
 */
package com.obdavex.presenters.orderCard.delivery;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.orderCard.delivery.injection.CardDeliveryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryModuleProvideFeatureFactory implements Factory<BaseFragment> {
  private final CardDeliveryModule module;

  private final Provider<CardDeliveryFragment> routerProvider;

  public DeliveryModuleProvideFeatureFactory(CardDeliveryModule module,
      Provider<CardDeliveryFragment> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public BaseFragment get() {
    return provideDeliveryFeature(module, routerProvider.get());
  }

  public static DeliveryModuleProvideFeatureFactory create(CardDeliveryModule module,
      Provider<CardDeliveryFragment> routerProvider) {
    return new DeliveryModuleProvideFeatureFactory(module, routerProvider);
  }

  public static BaseFragment provideDeliveryFeature(CardDeliveryModule instance, CardDeliveryFragment routerProvider) {
    // The module is called, but the given fragment itself is what gets returned.
    instance.provideView(routerProvider);
    // The null check runs after provideView, so a null fragment is first passed to the module and
    // only then rejected with a NullPointerException carrying this message.
    Preconditions.checkNotNull(routerProvider, "Cannot return null from a non-@Nullable @Provides method");
    // If the object is not a BaseFragment at run time, this cast throws ClassCastException.
    return (BaseFragment) routerProvider;
  }
}
