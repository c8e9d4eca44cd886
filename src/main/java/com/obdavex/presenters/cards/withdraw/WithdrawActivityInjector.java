/*
 * Dagger Android injector for WithdrawFragment, with a nested Builder that serves as its factory
 * type.
 */
package com.obdavex.presenters.cards.withdraw;

import com.obdavex.presenters.cards.withdraw.view.WithdrawFragment;

import dagger.android.AndroidInjector;

public interface WithdrawActivityInjector extends AndroidInjector<WithdrawFragment> {
  public interface Builder  extends AndroidInjector.Factory<WithdrawFragment> {
  }
}
