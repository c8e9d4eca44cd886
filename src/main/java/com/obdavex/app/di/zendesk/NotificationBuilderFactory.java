/*
 * Creates ZendeskChatManager instances from ten injected providers: an Android Context, Resources,
 * a ProfileUseCase, a NotificationCompat.Builder, a SessionManager, a DeviceInfo, the
 * NotificationManager, a String, an ActionScheduler and an EventBus. Nine of them are resolved
 * when get runs. The DeviceInfo provider is handed over as it is, leaving the manager to request
 * DeviceInfo itself. A new manager is built on every call, and the factory holds only providers,
 * never instances.
 */
package com.obdavex.app.di.zendesk;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;

import androidx.core.app.NotificationCompat;

import com.obdavex.di.cache.EventBus;
import com.obdavex.countdown.ActionScheduler;
import com.obdavex.deviceinfo.DeviceInfo;
import com.obdavex.session.SessionManager;
import com.obdavex.profile.domain.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationBuilderFactory implements Factory<ZendeskChatManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  /**
   * If this provider is unscoped, each manager gets its own NotificationCompat.Builder rather than
   * sharing one.
   */
  private final Provider<NotificationCompat.Builder> compatBuilderProvider;

  private final Provider<SessionManager> formatterProvider;

  private final Provider<DeviceInfo> storeProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<String> stringProvider;

  private final Provider<ActionScheduler> locatorProvider;

  private final Provider<EventBus> configSourceProvider;

  public NotificationBuilderFactory(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider, Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<NotificationCompat.Builder> compatBuilderProvider,
      Provider<SessionManager> formatterProvider,
      Provider<DeviceInfo> storeProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<String> stringProvider,
      Provider<ActionScheduler> locatorProvider,
      Provider<EventBus> configSourceProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.compatBuilderProvider = compatBuilderProvider;
    this.formatterProvider = formatterProvider;
    this.storeProvider = storeProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.stringProvider = stringProvider;
    this.locatorProvider = locatorProvider;
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public ZendeskChatManager get() {
    // The argument order must match the ZendeskChatManager constructor. Because storeProvider goes
    // in as a Provider, the manager may obtain DeviceInfo later or more than once.
    return new ZendeskChatManager(
        contextProvider.get(),
        resourcesProvider.get(),
        profileUseCaseProvider.get(),
        compatBuilderProvider.get(),
        formatterProvider.get(),
        storeProvider,
        notificationManagerProvider.get(),
        stringProvider.get(),
        locatorProvider.get(),
        configSourceProvider.get());
  }

  /**
   * Static counterpart to the constructor, with the same ten parameters in the same order. It
   * invokes none of the providers.
   */
  public static NotificationBuilderFactory create(
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<NotificationCompat.Builder> compatBuilderProvider,
      Provider<SessionManager> formatterProvider,
      Provider<DeviceInfo> storeProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<String> stringProvider,
      Provider<ActionScheduler> locatorProvider,
      Provider<EventBus> configSourceProvider) {
    return new NotificationBuilderFactory(
        contextProvider,
        resourcesProvider,
        profileUseCaseProvider,
        compatBuilderProvider,
        formatterProvider,
        storeProvider,
        notificationManagerProvider,
        stringProvider,
        locatorProvider,
        configSourceProvider);
  }
}
