/*
 * Exposes the CardDeliveryRouterImpl from routerProvider under the CardDeliveryRouter type. get()
 * forwards the resolved implementation to the static provideDeliveryRouter, so a caller holding an
 * implementation can skip the provider.
 */
package com.obdavex.presenters.orderCard.delivery;

import com.obdavex.presenters.orderCard.delivery.router.CardDeliveryRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryModuleProvideRouterFactory implements Factory<CardDeliveryRouter> {
  private final CardDeliveryModule module;

  private final Provider<CardDeliveryRouterImpl> routerProvider;

  public DeliveryModuleProvideRouterFactory(CardDeliveryModule module,
      Provider<CardDeliveryRouterImpl> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public CardDeliveryRouter get() {
    return provideDeliveryRouter(module, routerProvider.get());
  }

  public static DeliveryModuleProvideRouterFactory create(CardDeliveryModule module,
      Provider<CardDeliveryRouterImpl> routerProvider) {
    return new DeliveryModuleProvideRouterFactory(module, routerProvider);
  }

  public static CardDeliveryRouter provideDeliveryRouter(CardDeliveryModule instance, CardDeliveryRouterImpl routerProvider) {
    // The module is called, but the given instance itself is what gets returned.
    instance.provideRouter(routerProvider);
    // This check runs only after provideRouter has already received the value, so a null
    // implementation reaches the module before a NullPointerException is thrown with this message.
    Preconditions.checkNotNull(routerProvider, "Cannot return null from a non-@Nullable @Provides method");
    // The cast succeeds only if the implementation is a CardDeliveryRouter at run time; otherwise
    // it throws ClassCastException.
    return (CardDeliveryRouter) routerProvider;
  }
}
