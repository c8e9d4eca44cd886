/*
 * Builds an AllAccountsPresenter from an AccountsUseCase, an AllAccountsRouter, a
 * GlobalActionsUseCase and an AllAccountsItemsMapper, each held as a provider. The first three are
 * resolved when get() runs. The mapper reaches the presenter as a Lazy, so it is built only when
 * the presenter first asks for it.
 */
package com.obdavex.presenters.accounts.allList.presenter;

import com.obdavex.di.actions.GlobalActionsUseCase;
import com.obdavex.domain.accounts.AccountsUseCase;
import com.obdavex.presenters.accounts.allList.AllAccountsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllAccountsPresenterFactory implements Factory<AllAccountsPresenter> {
  private final Provider<AccountsUseCase> useCaseProvider;

  private final Provider<AllAccountsRouter> routerProvider;

  private final Provider<GlobalActionsUseCase> helperProvider;

  /**
   * Supplies the AllAccountsItemsMapper that the presenter receives last.
   */
  private final Provider<AllAccountsItemsMapper> viewProvider;

  public AllAccountsPresenterFactory(Provider<AccountsUseCase> useCaseProvider,
      Provider<AllAccountsRouter> routerProvider, Provider<GlobalActionsUseCase> helperProvider,
      Provider<AllAccountsItemsMapper> viewProvider) {
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
    this.helperProvider = helperProvider;
    this.viewProvider = viewProvider;
  }

  public static AllAccountsPresenterFactory create(Provider<AccountsUseCase> useCaseProvider,
      Provider<AllAccountsRouter> routerProvider, Provider<GlobalActionsUseCase> helperProvider,
      Provider<AllAccountsItemsMapper> viewProvider) {
    return new AllAccountsPresenterFactory(useCaseProvider, routerProvider, helperProvider, viewProvider);
  }

  @Override
  public AllAccountsPresenter get() {
    // Unlike the other three dependencies, viewProvider is not resolved with get() here. The
    // provider itself is passed to dagger.internal.DoubleCheck.lazy before reaching the presenter.
    return new AllAccountsPresenter(useCaseProvider.get(), routerProvider.get(), helperProvider.get(), dagger.internal.DoubleCheck.lazy(viewProvider));
  }
}
