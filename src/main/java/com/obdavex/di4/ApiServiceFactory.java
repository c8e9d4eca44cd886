/*
 * Obtains a CheckoutApiProvider from CheckoutModule.provideCheckoutApi using a CheckoutApiFactory
 * resolved on each get(); nothing is cached, so each call both resolves a client factory and
 * invokes the module again.
 */
package com.obdavex.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<CheckoutApiProvider> {
  private final CheckoutModule module;

  private final Provider<CheckoutApiFactory> clientProvider;

  public ApiServiceFactory(CheckoutModule module, Provider<CheckoutApiFactory> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CheckoutApiProvider get() {
    return provideApiService(module, clientProvider.get());
  }

  public static ApiServiceFactory create(CheckoutModule module,
      Provider<CheckoutApiFactory> clientProvider) {
    return new ApiServiceFactory(module, clientProvider);
  }

  /**
   * Static entry that get() delegates to; a null from the module triggers a NullPointerException
   * carrying the given message.
   */
  public static CheckoutApiProvider provideApiService(CheckoutModule instance,
      CheckoutApiFactory client) {
    // The module's result is returned.
    return Preconditions.checkNotNull(instance.provideCheckoutApi(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
