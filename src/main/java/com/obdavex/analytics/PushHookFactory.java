/*
 * Produces the PushHook through AnalyticsProvidersModule.provideHooks, giving it Lazy access to an
 * AppBoyMessageHandler and an AppsFlyerMessageHandler instead of finished handlers. Neither
 * handler's provider is invoked until something dereferences the matching Lazy. A hook that never
 * dereferences one never builds that handler.
 */
package com.obdavex.analytics;

import com.obdavex.realtime.PushHook;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushHookFactory implements Factory<PushHook> {
  private final AnalyticsProvidersModule module;
  private final Provider<AppBoyMessageHandler> appBoyMessageHandlerProvider;
  private final Provider<AppsFlyerMessageHandler> appsFlyerMessageHandlerProvider;

  public PushHookFactory(AnalyticsProvidersModule module,
      Provider<AppBoyMessageHandler> appBoyMessageHandlerProvider,
      Provider<AppsFlyerMessageHandler> appsFlyerMessageHandlerProvider) {
    this.module = module;
    this.appBoyMessageHandlerProvider = appBoyMessageHandlerProvider;
    this.appsFlyerMessageHandlerProvider = appsFlyerMessageHandlerProvider;
  }

  public static PushHookFactory create(AnalyticsProvidersModule module,
      Provider<AppBoyMessageHandler> appBoyMessageHandlerProvider, Provider<AppsFlyerMessageHandler> appsFlyerMessageHandlerProvider) {
    return new PushHookFactory(module, appBoyMessageHandlerProvider, appsFlyerMessageHandlerProvider);
  }

  public static PushHook provideHooks(AnalyticsProvidersModule instance,
      Lazy<AppBoyMessageHandler> appBoyMessageHandler,
      Lazy<AppsFlyerMessageHandler> appsFlyerMessageHandler) {
    // The module must not return null; if it does, this throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideHooks(appBoyMessageHandler, appsFlyerMessageHandler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PushHook get() {

    // Each get() creates fresh DoubleCheck wrappers. Within one PushHook each handler is built at
    // most once, while separate PushHook instances keep their handlers separately.
    return provideHooks(module, DoubleCheck.lazy(appBoyMessageHandlerProvider), DoubleCheck.lazy(appsFlyerMessageHandlerProvider));
  }
}
