/*
 * Provides the PushHookRegistry binding. get() takes a DefaultPushTokenManager from its provider
 * and passes it to proxyProvidePushHookRegistry. That method calls
 * RealtimeEventsModule.providePushHookRegistry and returns the token manager itself as the
 * registry.
 */
package com.obdavex.realtime;

import com.obdavex.d.p.di.DefaultPushTokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushHookRegistryFactory implements Factory<PushHookRegistry> {
  private final RealtimeEventsModule module;

  private final Provider<DefaultPushTokenManager> pushTokenManagerProvider;

  public PushHookRegistryFactory(
      RealtimeEventsModule module,
      Provider<DefaultPushTokenManager> pushTokenManagerProvider) {
    this.module = module;
    this.pushTokenManagerProvider = pushTokenManagerProvider;
  }

  public static PushHookRegistryFactory create(
      RealtimeEventsModule module,
      Provider<DefaultPushTokenManager> pushTokenManagerProvider) {
    return new PushHookRegistryFactory(module, pushTokenManagerProvider);
  }

  /**
   * Proxies {@link RealtimeEventsModule#providePushHookRegistry(DefaultPushTokenManager)}
   */
  public static PushHookRegistry proxyProvidePushHookRegistry(RealtimeEventsModule instance,
      DefaultPushTokenManager pushTokenManager) {
    // Only the call's effect matters; its return value is not used.
    instance.providePushHookRegistry(pushTokenManager);
    Preconditions.checkNotNull(pushTokenManager, "Cannot return null from a non-@Nullable @Provides method");
    // The token manager object is the registry that callers such as RealtimePushManager receive.
    return pushTokenManager;
  }

  @Override
  public PushHookRegistry get() {
    return proxyProvidePushHookRegistry(module, pushTokenManagerProvider.get());
  }
}
