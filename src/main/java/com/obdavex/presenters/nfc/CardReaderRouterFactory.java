/*
 * Creates a new TopUpFailureRouter around the Router returned by the provider on each get();
 * create() wraps the provider.
 */
package com.obdavex.presenters.nfc;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardReaderRouterFactory implements Factory<TopUpFailureRouter> {
  private final Provider<Router> router;

  public CardReaderRouterFactory(Provider<Router> router) {
    this.router = router;
  }

  @Override public TopUpFailureRouter get() {
    return new TopUpFailureRouter(router.get());
  }

  public static CardReaderRouterFactory create(Provider<Router> router) {
    return new CardReaderRouterFactory(router);
  }
}
