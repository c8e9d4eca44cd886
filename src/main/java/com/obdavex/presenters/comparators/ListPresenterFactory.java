/*
 * Builds a new ListAccountComparator from an AccountComparator supplied by its provider. Every
 * get() constructs a separate instance, and the inner comparator is shared only if the provider
 * returns the same one.
 */
package com.obdavex.presenters.comparators;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListPresenterFactory implements Factory<ListAccountComparator> {
  private final Provider<AccountComparator> presenterProvider;

  public ListPresenterFactory(Provider<AccountComparator> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static ListPresenterFactory create(Provider<AccountComparator> presenterProvider) {  
    return new ListPresenterFactory(presenterProvider);
  }

  @Override
  public ListAccountComparator get() {  
    return new ListAccountComparator(presenterProvider.get());
  }
}
