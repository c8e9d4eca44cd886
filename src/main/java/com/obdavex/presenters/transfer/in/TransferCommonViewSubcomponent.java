/*
 * Declares the AndroidInjector for RequestBankAccountDetailsFragment together with a Builder
 * factory type for it, adding no members of its own.
 */
package com.obdavex.presenters.transfer.in;

import com.obdavex.presenters.transfer.common.RequestBankAccountDetailsFragment;

import dagger.android.AndroidInjector;

public interface TransferCommonViewSubcomponent extends AndroidInjector<RequestBankAccountDetailsFragment> {
  public static interface Builder extends AndroidInjector.Factory<RequestBankAccountDetailsFragment> {
  }
}
