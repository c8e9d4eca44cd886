/*
 * Declares the Dagger Android injector for CheckoutAmountConfirmFragment, with a Builder factory
 * that creates the injector for a given fragment.
 */
package com.obdavex.presenters.checkout.amount;

import com.obdavex.presenters.checkout.amount.view.CheckoutAmountConfirmFragment;

import dagger.android.AndroidInjector;

public interface AmountEnterActivityInjector
    extends AndroidInjector<CheckoutAmountConfirmFragment> {
  interface Builder extends AndroidInjector.Factory<CheckoutAmountConfirmFragment> {}
}
