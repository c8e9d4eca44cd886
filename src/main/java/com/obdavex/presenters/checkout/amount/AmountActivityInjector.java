/*
 * Declares the Dagger Android injector for TopUpWithExternalCardAmountFragment, with a Builder
 * factory that creates the injector for a given fragment.
 */
package com.obdavex.presenters.checkout.amount;

import com.obdavex.presenters.checkout.amount.view.TopUpWithExternalCardAmountFragment;

import dagger.android.AndroidInjector;

public interface AmountActivityInjector
    extends AndroidInjector<TopUpWithExternalCardAmountFragment> {
  interface Builder extends AndroidInjector.Factory<TopUpWithExternalCardAmountFragment> {}
}
