/*
 * Creates ZendeskMessageHandler instances from ten providers: a JwtService, an Android Context,
 * DeviceInfo, a NotificationCompat.Builder, the NotificationManager, a ZendeskConfigWrapper, a
 * SessionManager, ZendeskDeepLinking, a Scheduler and an EventBus. Each get builds a new handler.
 * Nine providers are resolved at that moment, while the DeviceInfo provider is handed over as a
 * Provider so the handler decides when to fetch it. ProvidedHelperFactory can supply the
 * JwtService as a ZendeskJwtService, which ZendeskSupportClientFactory builds from a scheduler and
 * the Zendesk API.
 */
package com.obdavex.app.di.zendesk;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.obdavex.di.cache.EventBus;
import com.obdavex.deviceinfo.DeviceInfo;
import com.obdavex.session.SessionManager;

import com.zendesk.sdk.deeplinking.ZendeskDeepLinking;
import com.zendesk.sdk.network.impl.ZendeskConfigWrapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ZendeskPushHandlerFactory implements Factory<ZendeskMessageHandler> {
  private final Provider<JwtService> pushSettingsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceInfo> storeProvider;

  private final Provider<NotificationCompat.Builder> compatBuilderProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ZendeskConfigWrapper> zendeskConfigProvider;

  private final Provider<SessionManager> formatterProvider;

  private final Provider<ZendeskDeepLinking> deepLinkingProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<EventBus> configSourceProvider;

  /**
   * All ten parameter types are distinct, so passing providers in the wrong order is caught at
   * compile time.
   */
  public ZendeskPushHandlerFactory(Provider<JwtService> pushSettingsProvider,
      Provider<Context> contextProvider,
      Provider<DeviceInfo> storeProvider,
      Provider<NotificationCompat.Builder> compatBuilderProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ZendeskConfigWrapper> zendeskConfigProvider,
      Provider<SessionManager> formatterProvider,
      Provider<ZendeskDeepLinking> deepLinkingProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<EventBus> configSourceProvider) {
    this.pushSettingsProvider = pushSettingsProvider;
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.compatBuilderProvider = compatBuilderProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.zendeskConfigProvider = zendeskConfigProvider;
    this.formatterProvider = formatterProvider;
    this.deepLinkingProvider = deepLinkingProvider;
    this.schedulerProvider = schedulerProvider;
    this.configSourceProvider = configSourceProvider;
  }

  @Override
  public ZendeskMessageHandler get() {
    // Arguments follow the ZendeskMessageHandler constructor order. storeProvider is passed
    // without calling get, so the handler receives a Provider of DeviceInfo and may resolve
    // DeviceInfo again on each call to it.
    return new ZendeskMessageHandler(
        pushSettingsProvider.get(),
        contextProvider.get(),
        storeProvider,
        compatBuilderProvider.get(),
        notificationManagerProvider.get(),
        zendeskConfigProvider.get(),
        formatterProvider.get(),
        deepLinkingProvider.get(),
        schedulerProvider.get(),
        configSourceProvider.get());
  }

  /**
   * Static equivalent of the constructor. It wraps the providers in a new factory without invoking
   * any of them.
   */
  public static ZendeskPushHandlerFactory create(Provider<JwtService> pushSettingsProvider,
      Provider<Context> contextProvider,
      Provider<DeviceInfo> storeProvider,
      Provider<NotificationCompat.Builder> compatBuilderProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ZendeskConfigWrapper> zendeskConfigProvider,
      Provider<SessionManager> formatterProvider,
      Provider<ZendeskDeepLinking> deepLinkingProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<EventBus> configSourceProvider) {
    return new ZendeskPushHandlerFactory(
        pushSettingsProvider,
        contextProvider,
        storeProvider,
        compatBuilderProvider,
        notificationManagerProvider,
        zendeskConfigProvider,
        formatterProvider,
        deepLinkingProvider,
        schedulerProvider,
        configSourceProvider);
  }
}
