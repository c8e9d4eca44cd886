/*
 * Builds DiscountInfoPresenter objects for Dagger from seven providers covering token actions,
 * crypto accounts, account filters, user discount data, the discount router, an Android Context
 * and an amount formatter. The constructor and create() just store the providers; get() resolves
 * all of them and passes the results in a fixed positional order to the presenter constructor,
 * producing a new presenter per call. Field names do not match their types (discountRepository
 * holds a TokenActionsUseCase, for example), so the types, not the names, show which value goes
 * where.
 */
package com.obdavex.presenters.discount.presenter;

import android.content.Context;

import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.di.actions.TokenActionsUseCase;
import com.obdavex.discount.user.UserDiscountSource;
import com.obdavex.domain.accounts.AccountFilters;
import com.obdavex.domain.accounts.crypto.CryptoAccountsUseCase;
import com.obdavex.presenters.discount.DiscountInfoRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountInfoPresenterFactory implements Factory<DiscountInfoPresenter> {
  private final Provider<TokenActionsUseCase> discountRepository;

  private final Provider<CryptoAccountsUseCase> accountInteractor;

  private final Provider<AccountFilters> accountRepository;

  private final Provider<UserDiscountSource> transactionsProvider;

  private final Provider<DiscountInfoRouter> discountInteractor;

  /**
   * The Context is read from its provider at get() time, so the presenter receives whichever
   * Context that binding returns then, not one captured when the factory was made.
   */
  private final Provider<Context> context;

  private final Provider<CommonAmountFormatter> amountFormatter;

  public DiscountInfoPresenterFactory(
      Provider<TokenActionsUseCase> discountRepository,
      Provider<CryptoAccountsUseCase> accountInteractor,
      Provider<AccountFilters> accountRepository,
      Provider<UserDiscountSource> transactionsProvider,
      Provider<DiscountInfoRouter> discountInteractor,
      Provider<Context> context,
      Provider<CommonAmountFormatter> amountFormatter) {
    this.discountRepository = discountRepository;
    this.accountInteractor = accountInteractor;
    this.accountRepository = accountRepository;
    this.transactionsProvider = transactionsProvider;
    this.discountInteractor = discountInteractor;
    this.context = context;
    this.amountFormatter = amountFormatter;
  }

  @Override
  public DiscountInfoPresenter get() {
    // The arguments are positional and follow field order, which must match the
    // DiscountInfoPresenter constructor.
    return new DiscountInfoPresenter(discountRepository.get(), accountInteractor.get(), accountRepository.get(), transactionsProvider.get(), discountInteractor.get(), context.get(), amountFormatter.get());
  }

  public static DiscountInfoPresenterFactory create(
      Provider<TokenActionsUseCase> discountRepository,
      Provider<CryptoAccountsUseCase> accountInteractor,
      Provider<AccountFilters> accountRepository,
      Provider<UserDiscountSource> transactionsProvider,
      Provider<DiscountInfoRouter> discountInteractor,
      Provider<Context> context,
      Provider<CommonAmountFormatter> amountFormatter) {
    return new DiscountInfoPresenterFactory(discountRepository, accountInteractor, accountRepository, transactionsProvider, discountInteractor, context, amountFormatter);
  }
}
