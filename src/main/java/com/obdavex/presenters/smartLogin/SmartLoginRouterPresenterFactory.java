/*
 * Creates a SmartLoginRouter on each get call from the two callback providers, wrapped by
 * DoubleCheck.lazy, and a Router that is fetched at once. Building the router therefore builds no
 * CredentialCallback or SaveCallbacks. Each Lazy creates its value on its first get and returns
 * that same value afterwards.
 */
package com.obdavex.presenters.smartLogin;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides SmartLoginRouter with both of its callbacks deferred.
 */
public final class SmartLoginRouterPresenterFactory implements Factory<SmartLoginRouter> {
  private final Provider<CredentialCallback> loadCallbackProvider;

  private final Provider<SaveCallbacks> saveCallbackProvider;

  /**
   * Unlike the two callbacks, the router is requested eagerly, every time get runs.
   */
  private final Provider<Router> routerProvider;

  public SmartLoginRouterPresenterFactory(
      Provider<CredentialCallback> loadCallbackProvider,
      Provider<SaveCallbacks> saveCallbackProvider,
      Provider<Router> routerProvider) {
    this.loadCallbackProvider = loadCallbackProvider;
    this.saveCallbackProvider = saveCallbackProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SmartLoginRouter get() {
    // New Lazy wrappers are made per call, so routers from separate get calls never share a cached
    // callback through these wrappers.
    return new SmartLoginRouter(
        DoubleCheck.lazy(loadCallbackProvider),
        DoubleCheck.lazy(saveCallbackProvider),
        routerProvider.get());
  }

  public static SmartLoginRouterPresenterFactory create(
      Provider<CredentialCallback> loadCallbackProvider,
      Provider<SaveCallbacks> saveCallbackProvider,
      Provider<Router> routerProvider) {
    return new SmartLoginRouterPresenterFactory(
        loadCallbackProvider, saveCallbackProvider, routerProvider);
  }
}
