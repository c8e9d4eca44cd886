/*
 * Produces AccountDetailsPresenter objects for dependency injection from sixteen providers of
 * distinct types, ranging from BalanceUseCase through the three tracker types to Android
 * Resources. The constructor or create stores the providers once, and they are never replaced.
 * Every get() call resolves all sixteen in a fixed order and passes the values positionally to a
 * new presenter. The argument order in get() is therefore the contract with the presenter's
 * constructor, and create must keep the same order as the constructor.
 */
package com.obdavex.presenters.accountDetails.presenter;

import android.content.res.Resources;

import com.obdavex.analytics.tracking.AccountTracker;
import com.obdavex.analytics.tracking.BankAccountDetailsTracker;
import com.obdavex.analytics.tracking.OrderCardTracker;
import com.obdavex.di.actions.GlobalActionsUseCase;
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter;
import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter;
import com.obdavex.domain.accounts.AccountActionsSource;
import com.obdavex.domain.accounts.view.CryptoAccountActivation;
import com.obdavex.domain.balance.BalanceUseCase;
import com.obdavex.presenters.accountDetails.AccountDetailsNavigation;
import com.obdavex.presenters.bonus.details.routing.BonusRedeemRouter;
import com.obdavex.presenters.common.accounts.AccountViewModelUseCase;
import com.obdavex.presenters.copycryptoaddress.CopyCryptoAddressContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDetailsPresenterFactory implements Factory<AccountDetailsPresenter> {
  private final Provider<BalanceUseCase> balanceUseCase;

  private final Provider<AccountViewModelUseCase> accountViewModelUseCase;

  private final Provider<AccountActionsSource> accountsRepository;

  private final Provider<CryptoAccountActivation> accountsCache;

  private final Provider<AccountStateFactory> view;

  private final Provider<BalanceAmountFormatter> balanceFormatter;

  private final Provider<BalanceWithCurrencyFormatter> amountFormatter;

  private final Provider<AccountDetailsNavigation> accountDetailsRouter;

  private final Provider<BonusRedeemRouter> bonusDetails;

  private final Provider<CopyCryptoAddressContract> featureFlags;

  private final Provider<AccountArgs> coordinator;

  private final Provider<AccountTracker> analyticsTracker;

  private final Provider<OrderCardTracker> trackingEvents;

  private final Provider<BankAccountDetailsTracker> analyticsEvents;

  private final Provider<GlobalActionsUseCase> timeProvider;

  /**
   * Resources are resolved on each get() call like every other dependency. The presenter receives
   * whatever Resources the provider returns at that moment.
   */
  private final Provider<Resources> resources;

  /**
   * The constructor only assigns fields and asks no provider for a value, so it cannot fail on a
   * missing dependency. A null provider shows up only as a NullPointerException inside get().
   */
  public AccountDetailsPresenterFactory(Provider<BalanceUseCase> balanceUseCase,
      Provider<AccountViewModelUseCase> accountViewModelUseCase,
      Provider<AccountActionsSource> accountsRepository,
      Provider<CryptoAccountActivation> accountsCache, Provider<AccountStateFactory> view,
      Provider<BalanceAmountFormatter> balanceFormatter,
      Provider<BalanceWithCurrencyFormatter> amountFormatter,
      Provider<AccountDetailsNavigation> accountDetailsRouter,
      Provider<BonusRedeemRouter> bonusDetails, Provider<CopyCryptoAddressContract> featureFlags,
      Provider<AccountArgs> coordinator, Provider<AccountTracker> analyticsTracker,
      Provider<OrderCardTracker> trackingEvents,
      Provider<BankAccountDetailsTracker> analyticsEvents,
      Provider<GlobalActionsUseCase> timeProvider, Provider<Resources> resources) {
    this.balanceUseCase = balanceUseCase;
    this.accountViewModelUseCase = accountViewModelUseCase;
    this.accountsRepository = accountsRepository;
    this.accountsCache = accountsCache;
    this.view = view;
    this.balanceFormatter = balanceFormatter;
    this.amountFormatter = amountFormatter;
    this.accountDetailsRouter = accountDetailsRouter;
    this.bonusDetails = bonusDetails;
    this.featureFlags = featureFlags;
    this.coordinator = coordinator;
    this.analyticsTracker = analyticsTracker;
    this.trackingEvents = trackingEvents;
    this.analyticsEvents = analyticsEvents;
    this.timeProvider = timeProvider;
    this.resources = resources;
  }

  /**
   * This static entry point behaves exactly like the constructor. It takes the same sixteen
   * providers in the same order and returns a new factory.
   */
  public static AccountDetailsPresenterFactory create(Provider<BalanceUseCase> balanceUseCase,
      Provider<AccountViewModelUseCase> accountViewModelUseCase,
      Provider<AccountActionsSource> accountsRepository,
      Provider<CryptoAccountActivation> accountsCache, Provider<AccountStateFactory> view,
      Provider<BalanceAmountFormatter> balanceFormatter,
      Provider<BalanceWithCurrencyFormatter> amountFormatter,
      Provider<AccountDetailsNavigation> accountDetailsRouter,
      Provider<BonusRedeemRouter> bonusDetails, Provider<CopyCryptoAddressContract> featureFlags,
      Provider<AccountArgs> coordinator, Provider<AccountTracker> analyticsTracker,
      Provider<OrderCardTracker> trackingEvents,
      Provider<BankAccountDetailsTracker> analyticsEvents,
      Provider<GlobalActionsUseCase> timeProvider, Provider<Resources> resources) {
    return new AccountDetailsPresenterFactory(balanceUseCase, accountViewModelUseCase, accountsRepository, accountsCache, view, balanceFormatter, amountFormatter, accountDetailsRouter, bonusDetails, featureFlags, coordinator, analyticsTracker, trackingEvents, analyticsEvents, timeProvider, resources);
  }

  @Override
  public AccountDetailsPresenter get() {
    // Arguments are evaluated left to right, so balanceUseCase is resolved first and resources
    // last. An exception from any provider ends the call before the presenter exists and leaves
    // the later providers unasked.
    return new AccountDetailsPresenter(balanceUseCase.get(), accountViewModelUseCase.get(), accountsRepository.get(), accountsCache.get(), view.get(), balanceFormatter.get(), amountFormatter.get(), accountDetailsRouter.get(), bonusDetails.get(), featureFlags.get(), coordinator.get(), analyticsTracker.get(), trackingEvents.get(), analyticsEvents.get(), timeProvider.get(), resources.get());
  }
}
