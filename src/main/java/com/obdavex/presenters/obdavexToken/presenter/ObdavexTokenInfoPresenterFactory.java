/*
 * Supplies ObdavexTokenInfoPresenter instances through Dagger's Factory interface. The constructor
 * or create() stores five providers, and get() pulls one value from each and hands them to the
 * presenter constructor in a fixed order. No provider is called until get() runs, so building the
 * factory never builds a dependency.
 */
package com.obdavex.presenters.obdavexToken.presenter;

import android.content.Context;

import com.obdavex.di.actions.TokenActionsUseCase;
import com.obdavex.domain.accounts.crypto.CryptoAccountsUseCase;
import com.obdavex.domain.accounts.AccountFilters;
import com.obdavex.presenters.obdavexToken.ObdavexTokenInfoRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ObdavexTokenInfoPresenter from five providers. Nothing is cached: each get() creates a
 * new presenter and asks every provider again.
 */
public final class ObdavexTokenInfoPresenterFactory implements Factory<ObdavexTokenInfoPresenter> {
  private final Provider<TokenActionsUseCase> tokenInteractorProvider;

  private final Provider<CryptoAccountsUseCase> accountsInteractorProvider;

  private final Provider<AccountFilters> accountsGatewayProvider;

  private final Provider<ObdavexTokenInfoRouter> navigatorProvider;

  private final Provider<Context> contextProvider;

  public ObdavexTokenInfoPresenterFactory(
      Provider<TokenActionsUseCase> tokenInteractorProvider,
      Provider<CryptoAccountsUseCase> accountsInteractorProvider,
      Provider<AccountFilters> accountsGatewayProvider,
      Provider<ObdavexTokenInfoRouter> navigatorProvider, Provider<Context> contextProvider) {
    // Providers are stored as given, with no null check, so a null provider only fails when get()
    // calls it.
    this.tokenInteractorProvider = tokenInteractorProvider;
    this.accountsInteractorProvider = accountsInteractorProvider;
    this.accountsGatewayProvider = accountsGatewayProvider;
    this.navigatorProvider = navigatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ObdavexTokenInfoPresenter get() {
    // Arguments are evaluated left to right, so the providers are asked in this order: token
    // actions, crypto accounts, account filters, router, then context. A provider that throws
    // stops the later ones from being called.
    return new ObdavexTokenInfoPresenter(tokenInteractorProvider.get(), accountsInteractorProvider.get(), accountsGatewayProvider.get(), navigatorProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor that wraps the same five providers without calling any of
   * them.
   */
  public static ObdavexTokenInfoPresenterFactory create(
      Provider<TokenActionsUseCase> tokenInteractorProvider,
      Provider<CryptoAccountsUseCase> accountsInteractorProvider,
      Provider<AccountFilters> accountsGatewayProvider,
      Provider<ObdavexTokenInfoRouter> navigatorProvider, Provider<Context> contextProvider) {
    return new ObdavexTokenInfoPresenterFactory(tokenInteractorProvider, accountsInteractorProvider, accountsGatewayProvider, navigatorProvider, contextProvider);
  }
}
