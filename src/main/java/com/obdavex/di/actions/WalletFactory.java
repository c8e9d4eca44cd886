/*
 * Produces a GlobalActionsUseCaseImpl for the graph. Each get() call resolves the ActionsSync
 * provider and passes the result to a newly constructed implementation, while create() only wraps
 * the constructor.
 */
package com.obdavex.di.actions;

import com.obdavex.actions.ActionsSync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletFactory implements Factory<GlobalActionsUseCaseImpl> {
  private final Provider<ActionsSync> walletSource;

  public WalletFactory(Provider<ActionsSync> walletSource) {
    this.walletSource = walletSource;
  }

  public static WalletFactory create(Provider<ActionsSync> walletSource) {
    return new WalletFactory(walletSource);
  }

  @Override
  public GlobalActionsUseCaseImpl get() {
    return new GlobalActionsUseCaseImpl(walletSource.get());
  }
}
