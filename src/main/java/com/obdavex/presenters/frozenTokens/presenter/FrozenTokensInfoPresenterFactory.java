/*
 * Dagger factory that constructs a FrozenTokensInfoPresenter from four dependencies: the crypto
 * accounts use case, the FrozenTokensRouter, an Android Context and a CommonAmountFormatter. The
 * providers are stored at construction and resolved only when get runs. This class keeps no cached
 * instance, so each get builds a separate presenter.
 */
package com.obdavex.presenters.frozenTokens.presenter;

import android.content.Context;

import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.domain.accounts.crypto.CryptoAccountsUseCase;
import com.obdavex.presenters.frozenTokens.FrozenTokensRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrozenTokensInfoPresenterFactory implements Factory<FrozenTokensInfoPresenter> {
  private final Provider<CryptoAccountsUseCase> accountsProvider;

  /**
   * Supplies the FrozenTokensRouter that the presenter receives as its second constructor
   * argument.
   */
  private final Provider<FrozenTokensRouter> contractProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonAmountFormatter> formatterProvider;

  public FrozenTokensInfoPresenterFactory(Provider<CryptoAccountsUseCase> accountsProvider,
      Provider<FrozenTokensRouter> contractProvider, Provider<Context> contextProvider,
      Provider<CommonAmountFormatter> formatterProvider) {
    this.accountsProvider = accountsProvider;
    this.contractProvider = contractProvider;
    this.contextProvider = contextProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public FrozenTokensInfoPresenter get() {
    // The dependencies are resolved in constructor-parameter order on each call. If one of those
    // providers throws, construction stops before any presenter is created.
    return new FrozenTokensInfoPresenter(accountsProvider.get(), contractProvider.get(), contextProvider.get(), formatterProvider.get());
  }

  public static FrozenTokensInfoPresenterFactory create(
      Provider<CryptoAccountsUseCase> accountsProvider,
      Provider<FrozenTokensRouter> contractProvider, Provider<Context> contextProvider,
      Provider<CommonAmountFormatter> formatterProvider) {
    return new FrozenTokensInfoPresenterFactory(accountsProvider, contractProvider, contextProvider, formatterProvider);
  }
}
