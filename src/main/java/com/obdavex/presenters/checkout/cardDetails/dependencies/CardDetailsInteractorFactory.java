/*
 * Supplies a CheckoutCardDetailsRouter to Dagger by holding four providers and pulling one value
 * from each whenever get() is called. The constructor and the static create method take the same
 * providers in the same order and only store them, so nothing is fetched until get() runs.
 */
package com.obdavex.presenters.checkout.cardDetails.dependencies;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.cards.nfc.NfcRouter;
import com.obdavex.presenters.checkout.common.cardScanner.CardScanner;
import com.obdavex.presenters.webPages.faq.FaqRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDetailsInteractorFactory implements Factory<CheckoutCardDetailsRouter> {
  private final Provider<Router> routerProvider;

  private final Provider<FaqRouter> webPagesProvider;

  private final Provider<NfcRouter> nfcControllerProvider;

  private final Provider<CardScanner> cardScannerProvider;

  public CardDetailsInteractorFactory(Provider<Router> routerProvider,
      Provider<FaqRouter> webPagesProvider, Provider<NfcRouter> nfcControllerProvider,
      Provider<CardScanner> cardScannerProvider) {
    this.routerProvider = routerProvider;
    this.webPagesProvider = webPagesProvider;
    this.nfcControllerProvider = nfcControllerProvider;
    this.cardScannerProvider = cardScannerProvider;
  }

  public static CardDetailsInteractorFactory create(Provider<Router> routerProvider,
      Provider<FaqRouter> webPagesProvider, Provider<NfcRouter> nfcControllerProvider,
      Provider<CardScanner> cardScannerProvider) {
    return new CardDetailsInteractorFactory(routerProvider, webPagesProvider, nfcControllerProvider,
        cardScannerProvider);
  }

  @Override
  public CheckoutCardDetailsRouter get() {
    // Each call constructs a fresh router, and the providers are asked in argument order, from the
    // router provider first to the card scanner provider last.
    return new CheckoutCardDetailsRouter(routerProvider.get(), webPagesProvider.get(), nfcControllerProvider.get(),
        cardScannerProvider.get());
  }
}
