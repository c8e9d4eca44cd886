/*
 * Fills the dependency fields of an ObdavexFcmListenerService from Dagger providers. injectMembers
 * resolves the ActivityTracker and EventBus providers and hands the results to the static inject
 * methods, which assign them to activitiesTracker and bus. The PushMatcher provider is stored
 * unresolved in pushDispatcher, so getting a PushMatcher is left to the service. The static
 * methods write the fields directly and can also be called on their own.
 */
package com.obdavex.services.realtimeEvents.push.fcm;

import com.obdavex.di.activityresult.ActivityTracker;
import com.obdavex.di.cache.EventBus;
import com.obdavex.realtime.PushMatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmListenerServiceMembersInjector implements MembersInjector<ObdavexFcmListenerService> {
  private final Provider<ActivityTracker> notificationManagerProvider;

  private final Provider<EventBus> tokenRegistrarProvider;

  private final Provider<PushMatcher> queueProvider;

  public FcmListenerServiceMembersInjector(
      Provider<ActivityTracker> notificationManagerProvider,
      Provider<EventBus> tokenRegistrarProvider,
      Provider<PushMatcher> queueProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.tokenRegistrarProvider = tokenRegistrarProvider;
    this.queueProvider = queueProvider;
  }

  @Override
  public void injectMembers(ObdavexFcmListenerService instance) {
    // Each injectMembers call asks the providers again; whether that yields the same objects
    // depends on how those providers are scoped.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectTokenRegistrar(instance, tokenRegistrarProvider.get());
    // The service receives the provider itself, not a resolved instance
    injectQueueProvider(instance, queueProvider);
  }

  public static void injectNotificationManager(ObdavexFcmListenerService instance, ActivityTracker notificationManager) {
    instance.activitiesTracker = notificationManager;
  }

  public static void injectQueueProvider(ObdavexFcmListenerService instance, Provider<PushMatcher> queueProvider) {
    instance.pushDispatcher = queueProvider;
  }

  public static void injectTokenRegistrar(ObdavexFcmListenerService instance, EventBus tokenRegistrar) {
    instance.bus = tokenRegistrar;
  }
}
