/*
 * Builds a RequestBankAccountDetailsPresenter for the dependency graph from four providers: the
 * screen args, the bank-transfer-out requisites use case, the accounts use case and a result
 * callback. Every get() resolves each provider once and passes the results straight to a new
 * presenter, so any reuse or scoping comes only from the providers.
 */
package com.obdavex.presenters.transfer.common;

import com.obdavex.domain.accounts.AccountsUseCase;
import com.obdavex.domain.bankTransferOut.BankTransferOutRequestRequisitesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBankAccountDetailsPresenterFactory implements Factory<RequestBankAccountDetailsPresenter> {
  /**
   * Typed RequestBankAccountDetailsArgs; TransferCommonModelFactory supplies this type and throws
   * rather than hand out null args.
   */
  private final Provider<RequestBankAccountDetailsArgs> modelProvider;

  private final Provider<BankTransferOutRequestRequisitesUseCase> requisitesUseCaseProvider;

  private final Provider<AccountsUseCase> accountsUseCaseProvider;

  /**
   * Holds the result callback typed RequestBankAccountDetailsResult; in the transfer-in flow
   * TransferInCommonRouterFactory supplies that type.
   */
  private final Provider<RequestBankAccountDetailsResult> routerProvider;

  public RequestBankAccountDetailsPresenterFactory(
      Provider<RequestBankAccountDetailsArgs> modelProvider,
      Provider<BankTransferOutRequestRequisitesUseCase> requisitesUseCaseProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider,
      Provider<RequestBankAccountDetailsResult> routerProvider) {
    this.modelProvider = modelProvider;
    this.requisitesUseCaseProvider = requisitesUseCaseProvider;
    this.accountsUseCaseProvider = accountsUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  public static RequestBankAccountDetailsPresenterFactory create(
      Provider<RequestBankAccountDetailsArgs> modelProvider,
      Provider<BankTransferOutRequestRequisitesUseCase> requisitesUseCaseProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider,
      Provider<RequestBankAccountDetailsResult> routerProvider) {
    return new RequestBankAccountDetailsPresenterFactory(modelProvider, requisitesUseCaseProvider, accountsUseCaseProvider, routerProvider);
  }

  @Override
  public RequestBankAccountDetailsPresenter get() {
    // Arguments evaluate left to right, matching the presenter constructor order of args,
    // requisites use case, accounts use case and result callback.
    return new RequestBankAccountDetailsPresenter(modelProvider.get(), requisitesUseCaseProvider.get(), accountsUseCaseProvider.get(), routerProvider.get());
  }
}
