/*
 * Wraps an AccountComparator from its provider in a new CommonAccountComparator on each get()
 * call. Whether calls share one AccountComparator is decided by the provider, not here.
 */
package com.obdavex.presenters.comparators;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WrappedPresenterFactory implements Factory<CommonAccountComparator> {
  private final Provider<AccountComparator> presenterProvider;

  public WrappedPresenterFactory(Provider<AccountComparator> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static WrappedPresenterFactory create(Provider<AccountComparator> presenterProvider) {  
    return new WrappedPresenterFactory(presenterProvider);
  }

  @Override
  public CommonAccountComparator get() {  
    return new CommonAccountComparator(presenterProvider.get());
  }
}
