/*
 * Builds a PushMessageRouter from three dependencies, a PushHook, a PushHandlerProvider and a
 * SessionManager, each taken from its own provider at the moment get() runs.
 */
package com.obdavex.d.p.di;

import com.obdavex.realtime.PushHook;
import com.obdavex.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependencyFactory implements Factory<PushMessageRouter> {
  private final Provider<PushHook> pushHookProvider;

  private final Provider<PushHandlerProvider> pushHandlerProviderProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public DependencyFactory(Provider<PushHook> pushHookProvider,
      Provider<PushHandlerProvider> pushHandlerProviderProvider, Provider<SessionManager> sessionManagerProvider) {
    this.pushHookProvider = pushHookProvider;
    this.pushHandlerProviderProvider = pushHandlerProviderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static DependencyFactory create(Provider<PushHook> pushHookProvider,
      Provider<PushHandlerProvider> pushHandlerProviderProvider, Provider<SessionManager> sessionManagerProvider) {
    return new DependencyFactory(pushHookProvider, pushHandlerProviderProvider, sessionManagerProvider);
  }

  @Override
  public PushMessageRouter get() {
    // Each get() call constructs a new router, and the three providers are read in the
    // constructor's argument order; whether any of those dependencies are shared between routers
    // is decided by the providers, not here.
    return new PushMessageRouter(pushHookProvider.get(), pushHandlerProviderProvider.get(), sessionManagerProvider.get());
  }
}
