/*
 * Creates a new CheckoutApiFactory on each get() from a ConfigProvider and a RetrofitFactory
 * resolved at that moment. ApiServiceFactory in this package takes a Provider<CheckoutApiFactory>,
 * so an instance of this class can be what feeds it.
 */
package com.obdavex.di4;

import com.obdavex.core.components.network.RetrofitFactory;
import com.obdavex.config.ConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<CheckoutApiFactory> {
  private final Provider<ConfigProvider> serviceProvider;

  private final Provider<RetrofitFactory> retrofitProvider;

  public ApiClientFactory(Provider<ConfigProvider> serviceProvider,
      Provider<RetrofitFactory> retrofitProvider) {
    this.serviceProvider = serviceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckoutApiFactory get() {
    // ConfigProvider is resolved before RetrofitFactory, matching the constructor's parameter
    // order.
    return new CheckoutApiFactory(serviceProvider.get(), retrofitProvider.get());
  }

  public static ApiClientFactory create(Provider<ConfigProvider> serviceProvider,
      Provider<RetrofitFactory> retrofitProvider) {
    return new ApiClientFactory(serviceProvider, retrofitProvider);
  }
}
