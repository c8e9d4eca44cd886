/*
 * Builds a new NfcRouterImpl around a Router taken from the injected provider on each get call;
 * create is a static shortcut for the constructor.
 */
package com.obdavex.presenters.cards.nfc.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NfcRouterFactory implements Factory<NfcRouterImpl> {
  private final Provider<Router> router;

  public NfcRouterFactory(Provider<Router> router) {
    this.router = router;
  }

  @Override
  public NfcRouterImpl get() {
    return new NfcRouterImpl(router.get());
  }

  public static NfcRouterFactory create(Provider<Router> router) {
    return new NfcRouterFactory(router);
  }
}
