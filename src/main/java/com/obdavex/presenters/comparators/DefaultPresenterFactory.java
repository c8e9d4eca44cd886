/*
 * Creates a new AccountComparator on every get() call. The factory needs no inputs, so create
 * always hands out the one shared static instance.
 */
package com.obdavex.presenters.comparators;

import dagger.internal.Factory;

public final class DefaultPresenterFactory implements Factory<AccountComparator> {
  private static final DefaultPresenterFactory INSTANCE = new DefaultPresenterFactory();

  public DefaultPresenterFactory() {  
  }

  public static DefaultPresenterFactory create() {  
    return INSTANCE;
  }

  @Override
  public AccountComparator get() {  
    return new AccountComparator();
  }
}
