/*
 * Builds a RedirectStrategyProviders registry from nine strategy providers. get() hands over the
 * providers themselves, not instances, so no strategy object is built when the registry is
 * created. A strategy is made only when the registry calls get() on its provider. The providers
 * are passed by position, so the order of the nine parameters here must match the
 * RedirectStrategyProviders constructor.
 */
package com.obdavex.presenters.home.redirect;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedirectStrategyRegistryFactory implements Factory<RedirectStrategyProviders> {
  private final Provider<AccountDetailsRedirectStrategy> accountDetailsProvider;

  private final Provider<BonusAccountDetailsRedirectStrategy> bonusAccountDetailsProvider;

  private final Provider<AddFundsRedirectStrategy> addFundsProvider;

  /**
   * Supplies EmptyRedirectObserver, the type that OrderCardWaitingListStrategyFactory builds.
   */
  private final Provider<EmptyRedirectObserver> orderCardProvider;

  private final Provider<OrderCardWaitingListStrategy> orderCardWaitingProvider;

  private final Provider<SendFundsRedirectStrategy> sendFundsProvider;

  private final Provider<ExchangeFundsRedirectStrategy> exchangeFundsProvider;

  private final Provider<VerificationStrategy> verificationProvider;

  private final Provider<ActivateAccountRedirectStrategy> activateAccountProvider;

  public RedirectStrategyRegistryFactory(
      Provider<AccountDetailsRedirectStrategy> accountDetailsProvider,
      Provider<BonusAccountDetailsRedirectStrategy> bonusAccountDetailsProvider,
      Provider<AddFundsRedirectStrategy> addFundsProvider,
      Provider<EmptyRedirectObserver> orderCardProvider,
      Provider<OrderCardWaitingListStrategy> orderCardWaitingProvider,
      Provider<SendFundsRedirectStrategy> sendFundsProvider,
      Provider<ExchangeFundsRedirectStrategy> exchangeFundsProvider,
      Provider<VerificationStrategy> verificationProvider,
      Provider<ActivateAccountRedirectStrategy> activateAccountProvider) {
    this.accountDetailsProvider = accountDetailsProvider;
    this.bonusAccountDetailsProvider = bonusAccountDetailsProvider;
    this.addFundsProvider = addFundsProvider;
    this.orderCardProvider = orderCardProvider;
    this.orderCardWaitingProvider = orderCardWaitingProvider;
    this.sendFundsProvider = sendFundsProvider;
    this.exchangeFundsProvider = exchangeFundsProvider;
    this.verificationProvider = verificationProvider;
    this.activateAccountProvider = activateAccountProvider;
  }

  @Override
  public RedirectStrategyProviders get() {
    // Because providers rather than values are passed, a strategy's own dependencies are resolved
    // only when the registry asks for that strategy, and never if it does not. Each get() still
    // creates a new registry object.
    return new RedirectStrategyProviders(accountDetailsProvider, bonusAccountDetailsProvider, addFundsProvider, orderCardProvider, orderCardWaitingProvider, sendFundsProvider, exchangeFundsProvider, verificationProvider, activateAccountProvider);
  }

  public static RedirectStrategyRegistryFactory create(
      Provider<AccountDetailsRedirectStrategy> accountDetailsProvider,
      Provider<BonusAccountDetailsRedirectStrategy> bonusAccountDetailsProvider,
      Provider<AddFundsRedirectStrategy> addFundsProvider,
      Provider<EmptyRedirectObserver> orderCardProvider,
      Provider<OrderCardWaitingListStrategy> orderCardWaitingProvider,
      Provider<SendFundsRedirectStrategy> sendFundsProvider,
      Provider<ExchangeFundsRedirectStrategy> exchangeFundsProvider,
      Provider<VerificationStrategy> verificationProvider,
      Provider<ActivateAccountRedirectStrategy> activateAccountProvider) {
    // Static form of the constructor; the nine providers are stored as given, without null checks.
    return new RedirectStrategyRegistryFactory(accountDetailsProvider, bonusAccountDetailsProvider, addFundsProvider, orderCardProvider, orderCardWaitingProvider, sendFundsProvider, exchangeFundsProvider, verificationProvider, activateAccountProvider);
  }
}
