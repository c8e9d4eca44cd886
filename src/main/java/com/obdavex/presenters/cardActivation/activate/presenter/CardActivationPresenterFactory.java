/*
 * Builds a CardActivationRouterImpl for Dagger's object graph from four providers: a general
 * Router, an FAQ router, an NFC router and a CardActivationInfoFactory. The constructor only
 * stores the providers, and nothing is resolved until get() is called.
 */
package com.obdavex.presenters.cardActivation.activate.presenter;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.cardActivation.activate.interactors.CardActivationInfoFactory;
import com.obdavex.presenters.cards.nfc.NfcRouter;
import com.obdavex.presenters.webPages.faq.FaqRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardActivationPresenterFactory implements Factory<CardActivationRouterImpl> {
  private final Provider<Router> router;

  private final Provider<FaqRouter> faqRouter;

  private final Provider<NfcRouter> nfcRouter;

  private final Provider<CardActivationInfoFactory> infoFactory;

  public CardActivationPresenterFactory(Provider<Router> router,
      Provider<FaqRouter> faqRouter, Provider<NfcRouter> nfcRouter,
      Provider<CardActivationInfoFactory> infoFactory) {
    this.router = router;
    this.faqRouter = faqRouter;
    this.nfcRouter = nfcRouter;
    this.infoFactory = infoFactory;
  }

  @Override
  public CardActivationRouterImpl get() {
    // Each call resolves all four providers in constructor-argument order and returns a new
    // router, so no instance is cached here. Any reuse depends on how the providers themselves are
    // scoped.
    return new CardActivationRouterImpl(router.get(), faqRouter.get(),
        nfcRouter.get(), infoFactory.get());
  }

  public static CardActivationPresenterFactory create(Provider<Router> router,
      Provider<FaqRouter> faqRouter, Provider<NfcRouter> nfcRouter,
      Provider<CardActivationInfoFactory> infoFactory) {
    return new CardActivationPresenterFactory(router, faqRouter, nfcRouter, infoFactory);
  }
}
