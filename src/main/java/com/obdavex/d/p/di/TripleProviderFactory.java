/*
 * Builds a PushHandlerRouter from three PushHandler providers, passed to the router's constructor
 * in first, second, third order.
 */
package com.obdavex.d.p.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripleProviderFactory implements Factory<PushHandlerRouter> {
  /**
   * All three fields share the type Provider<PushHandler>, so only their position tells them
   * apart; swapping arguments in create still compiles but changes which handler fills which slot
   * of the router.
   */
  private final Provider<PushHandler> firstProvider;

  private final Provider<PushHandler> secondProvider;

  private final Provider<PushHandler> thirdProvider;

  public TripleProviderFactory(Provider<PushHandler> firstProvider,
      Provider<PushHandler> secondProvider, Provider<PushHandler> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static TripleProviderFactory create(Provider<PushHandler> firstProvider,
      Provider<PushHandler> secondProvider, Provider<PushHandler> thirdProvider) {
    return new TripleProviderFactory(firstProvider, secondProvider, thirdProvider);
  }

  @Override
  public PushHandlerRouter get() {
    return new PushHandlerRouter(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
