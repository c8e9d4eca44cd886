/*
 * Dagger factory that supplies the FrozenTokensRouter binding. On each call, get pulls a
 * FrozenTokensRouterImpl from its provider and passes it, together with the module, to
 * provideAccounts. That method calls the module's provideRouter, does not use its result, and
 * returns the incoming router instance itself.
 */
package com.obdavex.presenters.frozenTokens;

import com.obdavex.presenters.frozenTokens.di.FrozenTokensRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrozenTokensAccountsFactory implements Factory<FrozenTokensRouter> {
  private final FrozenTokensInfoModule module;

  private final Provider<FrozenTokensRouterImpl> interactorProvider;

  public FrozenTokensAccountsFactory(FrozenTokensInfoModule module,
      Provider<FrozenTokensRouterImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FrozenTokensRouter get() {
    return provideAccounts(module, interactorProvider.get());
  }

  public static FrozenTokensAccountsFactory create(FrozenTokensInfoModule module,
      Provider<FrozenTokensRouterImpl> interactorProvider) {
    return new FrozenTokensAccountsFactory(module, interactorProvider);
  }

  public static FrozenTokensRouter provideAccounts(FrozenTokensInfoModule instance,
      FrozenTokensRouterImpl router) {
    instance.provideRouter(router);
    // If the provider produced null, this throws a NullPointerException carrying this message
    // rather than passing null on.
    return Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
  }
}
