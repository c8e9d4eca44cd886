/*
 * Supplies an OkHttp Interceptor built by NetworkConfig.createInspectorInterceptor from an Android
 * Context. get() resolves the context on every call and delegates to provideInterceptor, the
 * static method that holds both the module call and the null check.
 */
package com.obdavex.core.components.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorProvider implements Factory<Interceptor> {
  private final NetworkConfig moduleProvider;

  private final Provider<Context> contextProvider;

  public InterceptorProvider(NetworkConfig moduleProvider, Provider<Context> contextProvider) {
    this.moduleProvider = moduleProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return provideInterceptor(moduleProvider, contextProvider.get());
  }

  public static InterceptorProvider create(NetworkConfig moduleProvider,
                                           Provider<Context> contextProvider) {
    return new InterceptorProvider(moduleProvider, contextProvider);
  }

  public static Interceptor provideInterceptor(NetworkConfig instance, Context context) {
    // A null interceptor from the module becomes a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.createInspectorInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
