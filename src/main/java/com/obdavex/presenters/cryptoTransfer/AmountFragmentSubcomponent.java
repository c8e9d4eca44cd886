/*
 * Declares the Dagger Android injector for AmountEnterFragment, plus a nested factory that creates
 * one for each fragment.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.presenters.cryptoTransfer.amount.view.AmountEnterFragment;

import dagger.android.AndroidInjector;

public interface AmountFragmentSubcomponent extends AndroidInjector<AmountEnterFragment> {
	interface Builder extends AndroidInjector.Factory<AmountEnterFragment> { }
}
