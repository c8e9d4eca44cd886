/*
 * Dagger Android injector for WithdrawConfirmationFragment. Its nested Builder extends the
 * matching AndroidInjector.Factory.
 */
package com.obdavex.presenters.cards.withdraw;

import com.obdavex.presenters.cards.withdraw.view.WithdrawConfirmationFragment;

import dagger.android.AndroidInjector;

public interface WithdrawFragmentInjector extends AndroidInjector<WithdrawConfirmationFragment> {
  public interface Builder  extends AndroidInjector.Factory<WithdrawConfirmationFragment> {
  }
}
