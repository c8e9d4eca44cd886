/*
 * Produces the NetworkErrorCallAdapterFactory by passing a NetworkStatus and an
 * ErrorConverterFactory to NetworkConfig.createRetrofitCallAdapter. On every call, get() resolves
 * the NetworkStatus provider before the ErrorConverterFactory provider and then delegates to
 * provideRetrofit. provideRetrofit throws a NullPointerException with the given message if the
 * module yields null. The type built here is the one CallAdapterFactoryProvider takes as input.
 */
package com.obdavex.core.components.network;

import com.obdavex.core.components.network.connectivity.NetworkStatus;
import com.obdavex.core.components.network.providers.ErrorConverterFactory;
import com.obdavex.core.components.network.retrofit.NetworkErrorCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitProvider implements Factory<NetworkErrorCallAdapterFactory> {
  private final NetworkConfig moduleProvider;

  /**
   * Yields the NetworkStatus that createRetrofitCallAdapter receives as its first argument.
   */
  private final Provider<NetworkStatus> clientProvider;

  /**
   * Yields the ErrorConverterFactory, the type ApiServiceProvider produces, passed to the module
   * as its second argument.
   */
  private final Provider<ErrorConverterFactory> apiProvider;

  public RetrofitProvider(NetworkConfig moduleProvider, Provider<NetworkStatus> clientProvider,
                          Provider<ErrorConverterFactory> apiProvider) {
    this.moduleProvider = moduleProvider;
    this.clientProvider = clientProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public NetworkErrorCallAdapterFactory get() {
    return provideRetrofit(moduleProvider, clientProvider.get(), apiProvider.get());
  }

  public static RetrofitProvider create(NetworkConfig moduleProvider,
                                        Provider<NetworkStatus> clientProvider,
                                        Provider<ErrorConverterFactory> apiProvider) {
    return new RetrofitProvider(moduleProvider, clientProvider, apiProvider);
  }

  public static NetworkErrorCallAdapterFactory provideRetrofit(NetworkConfig instance,
                                                              NetworkStatus networkStatus,
                                                              ErrorConverterFactory errorConverterFactory) {
    return Preconditions.checkNotNull(instance.createRetrofitCallAdapter(networkStatus, errorConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
