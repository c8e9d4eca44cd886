/*
 * Assembles an AppComponentHolder.AppDependencies bundle from seven providers: the activity and
 * service dispatching injectors, a subscription cache, an address-draft observer, a cache-cleanup
 * subscriber, cache subscriptions and a warnings observer. The providers are stored at
 * construction and queried only inside get, so nothing is resolved until a bundle is requested. Go
 * by each field's type rather than its name when tracing which value lands in which slot.
 */
package com.obdavex.di2;

import android.app.Activity;
import android.app.Service;

import com.obdavex.cache.di.CacheCleanupSubscriber;
import com.obdavex.cache.di.CacheSubscriptions;
import com.obdavex.cache.di.SubscriptionCache;
import com.obdavex.core.observers.AddressDraftObserver;
import com.obdavex.core.observers.WarningsObserver;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InjectorFactory implements Factory<AppComponentHolder.AppDependencies> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<SubscriptionCache> appScopeProvider;

  private final Provider<AddressDraftObserver> observerRegistryProvider;

  private final Provider<CacheCleanupSubscriber> sessionManagerProvider;

  private final Provider<CacheSubscriptions> preferencesProvider;

  private final Provider<WarningsObserver> notificationsProvider;

  public InjectorFactory(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<SubscriptionCache> appScopeProvider,
      Provider<AddressDraftObserver> observerRegistryProvider,
      Provider<CacheCleanupSubscriber> sessionManagerProvider,
      Provider<CacheSubscriptions> preferencesProvider,
      Provider<WarningsObserver> notificationsProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.appScopeProvider = appScopeProvider;
    this.observerRegistryProvider = observerRegistryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.notificationsProvider = notificationsProvider;
  }

  /**
   * Only forwards to the constructor and adds no checks, so a null provider goes unnoticed here
   * and fails with NullPointerException later, when get calls it.
   */
  public static InjectorFactory create(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<SubscriptionCache> appScopeProvider,
      Provider<AddressDraftObserver> observerRegistryProvider,
      Provider<CacheCleanupSubscriber> sessionManagerProvider,
      Provider<CacheSubscriptions> preferencesProvider,
      Provider<WarningsObserver> notificationsProvider) {
    return new InjectorFactory(activityInjectorProvider, serviceInjectorProvider, appScopeProvider, observerRegistryProvider, sessionManagerProvider, preferencesProvider, notificationsProvider);
  }

  /**
   * Each call queries all seven providers once, in constructor-parameter order, and builds a new
   * bundle; whether parts are shared between bundles depends on how the supplied providers scope
   * them. The argument order must follow the AppDependencies constructor.
   */
  @Override
  public AppComponentHolder.AppDependencies get() {
    return new AppComponentHolder.AppDependencies(activityInjectorProvider.get(), serviceInjectorProvider.get(), appScopeProvider.get(), observerRegistryProvider.get(), sessionManagerProvider.get(), preferencesProvider.get(), notificationsProvider.get());
  }
}
