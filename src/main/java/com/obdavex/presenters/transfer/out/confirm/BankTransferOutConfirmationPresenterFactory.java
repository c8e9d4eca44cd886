/*
 * Builds a BankTransferOutConfirmationPresenter from nine injected providers, one for each
 * constructor argument. The constructor and the static create method only store the providers, and
 * nothing is resolved until get runs. Each get call asks every provider once and passes the
 * results to a new presenter, in the same order as the fields are declared. Any reuse or scoping
 * of the dependencies is up to the providers themselves.
 */
package com.obdavex.presenters.transfer.out.confirm;

import android.content.res.Resources;

import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.domain.accounts.AccountsUseCase;
import com.obdavex.domain.bankTransferOut.TransferProcessor;
import com.obdavex.domain.validation.factory.ValidatorFactory;
import com.obdavex.presenters.common.confirmation.MoneyOperationRowFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankTransferOutConfirmationPresenterFactory implements Factory<BankTransferOutConfirmationPresenter> {
  /**
   * Yields the BankTransferOutConfirmationArgs that become the presenter's first argument.
   */
  private final Provider<BankTransferOutConfirmationArgs> lifecycleProvider;

  private final Provider<ValidatorFactory> validatorFactoryProvider;

  /**
   * Yields the BankTransferOutConfirmationListener passed third to the presenter.
   */
  private final Provider<BankTransferOutConfirmationListener> coordinatorProvider;

  private final Provider<BankTransferOutNavigation> navigatorProvider;

  private final Provider<AccountsUseCase> accountsUseCaseProvider;

  private final Provider<TransferProcessor> bankTransferOutProvider;

  private final Provider<CommonAmountFormatter> amountFormatterProvider;

  private final Provider<MoneyOperationRowFactory> rowFactoryProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Providers are stored without any null check, so a null provider only fails later, when get
   * dereferences it.
   */
  public BankTransferOutConfirmationPresenterFactory(
      Provider<BankTransferOutConfirmationArgs> lifecycleProvider,
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<BankTransferOutConfirmationListener> coordinatorProvider,
      Provider<BankTransferOutNavigation> navigatorProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider,
      Provider<TransferProcessor> bankTransferOutProvider,
      Provider<CommonAmountFormatter> amountFormatterProvider,
      Provider<MoneyOperationRowFactory> rowFactoryProvider,
      Provider<Resources> resourcesProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.validatorFactoryProvider = validatorFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.accountsUseCaseProvider = accountsUseCaseProvider;
    this.bankTransferOutProvider = bankTransferOutProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.rowFactoryProvider = rowFactoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BankTransferOutConfirmationPresenter get() {
    // Providers are resolved left to right in argument order. If one throws, the ones before it
    // have already run and no presenter is built.
    return new BankTransferOutConfirmationPresenter(
        lifecycleProvider.get(), 
        validatorFactoryProvider.get(), 
        coordinatorProvider.get(), 
        navigatorProvider.get(), 
        accountsUseCaseProvider.get(), 
        bankTransferOutProvider.get(), 
        amountFormatterProvider.get(), 
        rowFactoryProvider.get(), 
        resourcesProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same parameter order; no provider is called here.
   */
  public static BankTransferOutConfirmationPresenterFactory create(
      Provider<BankTransferOutConfirmationArgs> lifecycleProvider,
      Provider<ValidatorFactory> validatorFactoryProvider,
      Provider<BankTransferOutConfirmationListener> coordinatorProvider,
      Provider<BankTransferOutNavigation> navigatorProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider,
      Provider<TransferProcessor> bankTransferOutProvider,
      Provider<CommonAmountFormatter> amountFormatterProvider,
      Provider<MoneyOperationRowFactory> rowFactoryProvider,
      Provider<Resources> resourcesProvider) {
    return new BankTransferOutConfirmationPresenterFactory(lifecycleProvider, validatorFactoryProvider, coordinatorProvider, navigatorProvider, accountsUseCaseProvider, bankTransferOutProvider, amountFormatterProvider, rowFactoryProvider, resourcesProvider);
  }
}
