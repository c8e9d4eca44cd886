/*
 * Supplies a CompositeDeeplinkHandler built around a Set of RedirectHandler objects, fetched from
 * the set provider on each get() call.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.presenters.splash.routing.RedirectHandler;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class SplashHandlerSetFactory implements Factory<CompositeDeeplinkHandler> {
  private final Provider<Set<RedirectHandler>> handlersProvider;

  public SplashHandlerSetFactory(Provider<Set<RedirectHandler>> handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  /**
   * The whole set goes to the handler as one argument; an empty set is passed through unchanged.
   */
  @Override
  public CompositeDeeplinkHandler get() {
    return new CompositeDeeplinkHandler(handlersProvider.get());
  }

  public static SplashHandlerSetFactory create(Provider<Set<RedirectHandler>> handlersProvider) {
    return new SplashHandlerSetFactory(handlersProvider);
  }
}
