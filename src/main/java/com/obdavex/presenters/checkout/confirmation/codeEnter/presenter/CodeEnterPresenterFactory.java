/*
 * Builds EnterConfirmationCodePresenterImpl instances for the injection graph from five
 * javax.inject Providers that are held since construction. Each get() call pulls one value from
 * every provider, in the order flow presenter, router, code confirmer, args, tracker, and passes
 * them straight to the constructor. A new presenter object is made per call, while whether its
 * dependencies are shared depends on how those providers are scoped. The static create method is a
 * plain alternative to the constructor.
 */
package com.obdavex.presenters.checkout.confirmation.codeEnter.presenter;

import com.obdavex.analytics.tracking.LinkCardTracker;
import com.obdavex.presenters.checkout.confirmation.codeEnter.EnterConfirmationCodeRouter;
import com.obdavex.presenters.checkout.confirmation.presenter.LinkedCardConfirmationArgs;
import com.obdavex.presenters.checkout.confirmation.presenter.LinkedCardConfirmationFlowPresenter;
import com.obdavex.card.linking.CardCodeConfirmer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeEnterPresenterFactory implements Factory<EnterConfirmationCodePresenterImpl> {
  private final Provider<LinkedCardConfirmationFlowPresenter> presenterProvider;

  private final Provider<EnterConfirmationCodeRouter> routerProvider;

  private final Provider<CardCodeConfirmer> cardCodeConfirmerProvider;

  private final Provider<LinkedCardConfirmationArgs> argsProvider;

  private final Provider<LinkCardTracker> linkCardTrackerProvider;

  public CodeEnterPresenterFactory(
      Provider<LinkedCardConfirmationFlowPresenter> presenterProvider,
      Provider<EnterConfirmationCodeRouter> routerProvider,
      Provider<CardCodeConfirmer> cardCodeConfirmerProvider,
      Provider<LinkedCardConfirmationArgs> argsProvider,
      Provider<LinkCardTracker> linkCardTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.cardCodeConfirmerProvider = cardCodeConfirmerProvider;
    this.argsProvider = argsProvider;
    this.linkCardTrackerProvider = linkCardTrackerProvider;
  }

  @Override
  public EnterConfirmationCodePresenterImpl get() {
    // No null checks happen here: whatever a provider returns, including null, goes into the
    // constructor. An exception from any provider's get() stops construction before the later
    // providers are asked.
    return new EnterConfirmationCodePresenterImpl(
        presenterProvider.get(),
        routerProvider.get(),
        cardCodeConfirmerProvider.get(),
        argsProvider.get(),
        linkCardTrackerProvider.get());
  }

  public static CodeEnterPresenterFactory create(
      Provider<LinkedCardConfirmationFlowPresenter> presenterProvider,
      Provider<EnterConfirmationCodeRouter> routerProvider,
      Provider<CardCodeConfirmer> cardCodeConfirmerProvider,
      Provider<LinkedCardConfirmationArgs> argsProvider,
      Provider<LinkCardTracker> linkCardTrackerProvider) {
    return new CodeEnterPresenterFactory(
        presenterProvider, routerProvider, cardCodeConfirmerProvider, argsProvider, linkCardTrackerProvider);
  }
}
