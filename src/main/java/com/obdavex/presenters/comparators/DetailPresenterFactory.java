/*
 * Builds a new BalanceComparator around an AccountComparator taken from its provider. Each get()
 * call yields a separate BalanceComparator, while whether the AccountComparator is shared depends
 * on the provider.
 */
package com.obdavex.presenters.comparators;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailPresenterFactory implements Factory<BalanceComparator> {
  private final Provider<AccountComparator> presenterProvider;

  public DetailPresenterFactory(Provider<AccountComparator> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static DetailPresenterFactory create(Provider<AccountComparator> presenterProvider) {  
    return new DetailPresenterFactory(presenterProvider);
  }

  @Override
  public BalanceComparator get() {  
    return new BalanceComparator(presenterProvider.get());
  }
}
