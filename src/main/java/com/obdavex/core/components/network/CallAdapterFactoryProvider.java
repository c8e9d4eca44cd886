/*
 * Produces the Retrofit CallAdapter.Factory by handing a NetworkErrorCallAdapterFactory and a list
 * of TransformerPlugin objects to NetworkConfig.createPluginCallAdapterFactory. get() resolves
 * both providers on each call and forwards them to provideCallAdapterFactory, which rejects a null
 * result.
 */
package com.obdavex.core.components.network;

import com.obdavex.core.components.network.retrofit.NetworkErrorCallAdapterFactory;
import com.obdavex.core.components.network.retrofit.TransformerPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import retrofit2.CallAdapter;

public final class CallAdapterFactoryProvider implements Factory<CallAdapter.Factory> {
  private final NetworkConfig moduleProvider;

  private final Provider<NetworkErrorCallAdapterFactory> retrofitProvider;

  /**
   * Yields the whole plugin list as one value. This class passes that list reference through
   * without changing it or its order.
   */
  private final Provider<List<TransformerPlugin>> adaptersProvider;

  public CallAdapterFactoryProvider(NetworkConfig moduleProvider,
                                    Provider<NetworkErrorCallAdapterFactory> retrofitProvider,
                                    Provider<List<TransformerPlugin>> adaptersProvider) {
    this.moduleProvider = moduleProvider;
    this.retrofitProvider = retrofitProvider;
    this.adaptersProvider = adaptersProvider;
  }

  @Override
  public CallAdapter.Factory get() {
    // retrofitProvider is resolved before adaptersProvider, and both are fetched again on each
    // call.
    return provideCallAdapterFactory(moduleProvider, retrofitProvider.get(), adaptersProvider.get());
  }

  public static CallAdapterFactoryProvider create(NetworkConfig moduleProvider,
                                                  Provider<NetworkErrorCallAdapterFactory> retrofitProvider,
                                                  Provider<List<TransformerPlugin>> adaptersProvider) {
    return new CallAdapterFactoryProvider(moduleProvider, retrofitProvider, adaptersProvider);
  }

  public static CallAdapter.Factory provideCallAdapterFactory(NetworkConfig instance,
                                                             NetworkErrorCallAdapterFactory retrofitFactory,
                                                             List<TransformerPlugin> adapters) {
    // A null return from the module becomes a NullPointerException carrying this message instead
    // of a null factory. An empty plugin list is passed through as is, and
    // createPluginCallAdapterFactory decides how to handle it.
    return Preconditions.checkNotNull(instance.createPluginCallAdapterFactory(retrofitFactory, adapters), "Cannot return null from a non-@Nullable @Provides method");
  }
}
