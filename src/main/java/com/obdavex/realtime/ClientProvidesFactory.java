/*
 * Supplies the PusherClient for Dagger. It feeds a StringPair configuration and a PusherAuthorizer
 * from their providers into RealtimeEventsModule.providePusherClient.
 */
package com.obdavex.realtime;

import app.pusher.PusherClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientProvidesFactory implements Factory<PusherClient> {
  private final RealtimeEventsModule module;

  private final Provider<StringPair> stringPairProvider;

  private final Provider<PusherAuthorizer> authorizerProvider;

  public ClientProvidesFactory(
      RealtimeEventsModule module,
      Provider<StringPair> stringPairProvider,
      Provider<PusherAuthorizer> authorizerProvider) {
    this.module = module;
    this.stringPairProvider = stringPairProvider;
    this.authorizerProvider = authorizerProvider;
  }

  public static ClientProvidesFactory create(
      RealtimeEventsModule module,
      Provider<StringPair> stringPairProvider,
      Provider<PusherAuthorizer> authorizerProvider) {
    return new ClientProvidesFactory(module, stringPairProvider, authorizerProvider);
  }

  /**
   * Proxies {@link RealtimeEventsModule#providePusherClient(StringPair, PusherAuthorizer)}
   */
  public static PusherClient proxyProvidePusherClient(
      RealtimeEventsModule instance, StringPair pusherConfig, PusherAuthorizer pusherAuthorizer) {
    // Here the module's own return value is what gets returned, after a null check that throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePusherClient(pusherConfig, pusherAuthorizer), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PusherClient get() {
    // Both the config pair and the authorizer are requested afresh on each call.
    return proxyProvidePusherClient(module, stringPairProvider.get(), authorizerProvider.get());
  }
}
