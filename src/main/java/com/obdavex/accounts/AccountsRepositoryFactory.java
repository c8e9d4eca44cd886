/*
 * Creates AccountsService instances from ten injected providers: a freshener provider, the fiat,
 * crypto and bonus account DAOs, the balance, account UI and card DAOs, the account repository,
 * the account UI repository and a scheduler. The factory only stores providers. Nothing is
 * resolved until get runs, and then each provider is asked for its value once per call. Several
 * factories in this package accept a Provider of AccountsService and return that service under
 * narrower types such as BonusAccountStream, FiatAccountRepository, CryptoAccountRepository and
 * AccountsManager.
 */
package com.obdavex.accounts;

import com.obdavex.storage.accounts.bonus.BonusAccountDao;
import com.obdavex.storage.accounts.crypto.CryptoAccountDao;
import com.obdavex.storage.accounts.fiat.FiatAccountDao;
import com.obdavex.storage.accounts.ui.AccountUiDao;
import com.obdavex.storage.balance.BalanceDao;
import com.obdavex.storage.card.CardDao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AccountsRepositoryFactory implements Factory<AccountsService> {
  private final Provider<FreshenerProvider> freshenerProviderProvider;

  private final Provider<FiatAccountDao> fiatAccountDaoProvider;

  private final Provider<CryptoAccountDao> cryptoAccountDaoProvider;

  private final Provider<BonusAccountDao> bonusAccountDaoProvider;

  private final Provider<BalanceDao> balanceDaoProvider;

  private final Provider<AccountUiDao> accountUiDaoProvider;

  private final Provider<CardDao> cardDaoProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountUiRepository> accountUiRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Each provider has a distinct declared type, so passing arguments in the wrong order fails to
   * compile instead of wiring the wrong dependency.
   */
  public AccountsRepositoryFactory(Provider<FreshenerProvider> freshenerProviderProvider,
      Provider<FiatAccountDao> fiatAccountDaoProvider,
      Provider<CryptoAccountDao> cryptoAccountDaoProvider,
      Provider<BonusAccountDao> bonusAccountDaoProvider,
      Provider<BalanceDao> balanceDaoProvider,
      Provider<AccountUiDao> accountUiDaoProvider,
      Provider<CardDao> cardDaoProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountUiRepository> accountUiRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.freshenerProviderProvider = freshenerProviderProvider;
    this.fiatAccountDaoProvider = fiatAccountDaoProvider;
    this.cryptoAccountDaoProvider = cryptoAccountDaoProvider;
    this.bonusAccountDaoProvider = bonusAccountDaoProvider;
    this.balanceDaoProvider = balanceDaoProvider;
    this.accountUiDaoProvider = accountUiDaoProvider;
    this.cardDaoProvider = cardDaoProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountUiRepositoryProvider = accountUiRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AccountsService get() {
    // Providers are called left to right in argument order, which matters only if their get calls
    // have side effects. A new AccountsService is constructed on every call, and this factory does
    // no caching.
    return new AccountsService(freshenerProviderProvider.get(), fiatAccountDaoProvider.get(), cryptoAccountDaoProvider.get(), bonusAccountDaoProvider.get(), balanceDaoProvider.get(), accountUiDaoProvider.get(), cardDaoProvider.get(), accountRepositoryProvider.get(), accountUiRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory each time and
   * stores the providers without calling them.
   */
  public static AccountsRepositoryFactory create(Provider<FreshenerProvider> freshenerProviderProvider,
      Provider<FiatAccountDao> fiatAccountDaoProvider,
      Provider<CryptoAccountDao> cryptoAccountDaoProvider,
      Provider<BonusAccountDao> bonusAccountDaoProvider,
      Provider<BalanceDao> balanceDaoProvider,
      Provider<AccountUiDao> accountUiDaoProvider,
      Provider<CardDao> cardDaoProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountUiRepository> accountUiRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AccountsRepositoryFactory(freshenerProviderProvider, fiatAccountDaoProvider, cryptoAccountDaoProvider, bonusAccountDaoProvider, balanceDaoProvider, accountUiDaoProvider, cardDaoProvider, accountRepositoryProvider, accountUiRepositoryProvider, schedulerProvider);
  }
}
