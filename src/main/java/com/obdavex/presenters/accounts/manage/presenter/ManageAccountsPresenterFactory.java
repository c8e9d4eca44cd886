/*
 * Supplies ManageAccountsPresenter instances to Dagger from five providers: a UI validator, the
 * accounts use case, the router contract, the global actions use case and the item builder. The
 * constructor and the static create method only keep the providers, and the work happens in get.
 * The item builder is not resolved eagerly. It is handed over wrapped in a Lazy, so building it is
 * put off until the presenter first asks for it.
 */
package com.obdavex.presenters.accounts.manage.presenter;

import com.obdavex.di.actions.GlobalActionsUseCase;
import com.obdavex.domain.accounts.AccountsUseCase;
import com.obdavex.domain.ui.AccountUiValidator;
import com.obdavex.presenters.accounts.manage.ManageAccountsRouterContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageAccountsPresenterFactory implements Factory<ManageAccountsPresenter> {
  private final Provider<AccountUiValidator> uiProvider;

  private final Provider<AccountsUseCase> accountsUseCaseProvider;

  private final Provider<ManageAccountsRouterContract> managerProvider;

  private final Provider<GlobalActionsUseCase> accountsModelProvider;

  private final Provider<ManageAccountsItemBuilder> balancePresenterProvider;

  public ManageAccountsPresenterFactory(Provider<AccountUiValidator> uiProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider,
      Provider<ManageAccountsRouterContract> managerProvider,
      Provider<GlobalActionsUseCase> accountsModelProvider,
      Provider<ManageAccountsItemBuilder> balancePresenterProvider) {
    this.uiProvider = uiProvider;
    this.accountsUseCaseProvider = accountsUseCaseProvider;
    this.managerProvider = managerProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.balancePresenterProvider = balancePresenterProvider;
  }

  public static ManageAccountsPresenterFactory create(Provider<AccountUiValidator> uiProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider,
      Provider<ManageAccountsRouterContract> managerProvider,
      Provider<GlobalActionsUseCase> accountsModelProvider,
      Provider<ManageAccountsItemBuilder> balancePresenterProvider) {
    return new ManageAccountsPresenterFactory(uiProvider, accountsUseCaseProvider, managerProvider, accountsModelProvider, balancePresenterProvider);
  }

  @Override
  public ManageAccountsPresenter get() {
    // DoubleCheck.lazy runs the builder provider's get at most once per Lazy and caches the result
    // afterwards. The other four dependencies are fetched right here on every call, in the
    // constructor's parameter order.
    return new ManageAccountsPresenter(uiProvider.get(), accountsUseCaseProvider.get(), managerProvider.get(), accountsModelProvider.get(), DoubleCheck.lazy(balancePresenterProvider));
  }
}
