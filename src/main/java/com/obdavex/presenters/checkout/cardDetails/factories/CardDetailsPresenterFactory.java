/*
 * Builds a CardDetailsNavigator for Dagger from six providers: the host, the result listener, the
 * card details source, the arguments, the link-card tracker and the NFC presenter. The constructor
 * and create only store the providers, and get() resolves them all at once. Each provider is
 * matched to a navigator constructor parameter by position alone. The parameter order in create,
 * in the constructor and in get() must therefore stay aligned when a dependency is added or
 * removed.
 */
package com.obdavex.presenters.checkout.cardDetails.factories;

import com.obdavex.analytics.tracking.LinkCardTracker;
import com.obdavex.presenters.checkout.cardDetails.CardDetailsHost;
import com.obdavex.presenters.checkout.cardDetails.CardDetailsResultListener;
import com.obdavex.presenters.cards.nfc.NfcPresenter;
import com.obdavex.services.checkout.CardDetailsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDetailsPresenterFactory implements Factory<CardDetailsNavigator> {
  private final Provider<CardDetailsHost> cardDetailsProvider;

  private final Provider<CardDetailsResultListener> viewProvider;

  private final Provider<CardDetailsSource> gatewayProvider;

  private final Provider<CardDetailsArgs> interactorProvider;

  private final Provider<LinkCardTracker> trackerProvider;

  private final Provider<NfcPresenter> nfcReaderProvider;

  public CardDetailsPresenterFactory(Provider<CardDetailsHost> cardDetailsProvider,
      Provider<CardDetailsResultListener> viewProvider, Provider<CardDetailsSource> gatewayProvider,
      Provider<CardDetailsArgs> interactorProvider,
      Provider<LinkCardTracker> trackerProvider, Provider<NfcPresenter> nfcReaderProvider) {
    this.cardDetailsProvider = cardDetailsProvider;
    this.viewProvider = viewProvider;
    this.gatewayProvider = gatewayProvider;
    this.interactorProvider = interactorProvider;
    this.trackerProvider = trackerProvider;
    this.nfcReaderProvider = nfcReaderProvider;
  }

  public static CardDetailsPresenterFactory create(
      Provider<CardDetailsHost> cardDetailsProvider, Provider<CardDetailsResultListener> viewProvider,
      Provider<CardDetailsSource> gatewayProvider,
      Provider<CardDetailsArgs> interactorProvider,
      Provider<LinkCardTracker> trackerProvider, Provider<NfcPresenter> nfcReaderProvider) {
    return new CardDetailsPresenterFactory(cardDetailsProvider, viewProvider, gatewayProvider,
        interactorProvider, trackerProvider, nfcReaderProvider);
  }

  @Override
  public CardDetailsNavigator get() {
    // A new navigator is built on every call. Java evaluates the arguments left to right, so the
    // host provider is queried first and the NFC presenter provider last.
    return new CardDetailsNavigator(cardDetailsProvider.get(), viewProvider.get(), gatewayProvider.get(),
        interactorProvider.get(), trackerProvider.get(), nfcReaderProvider.get());
  }
}
