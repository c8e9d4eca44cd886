/*
 * Declares a Dagger Android injector for LinkedCardListFragment, with a nested Builder acting as
 * its AndroidInjector.Factory.
 */
package com.obdavex.presenters.checkout.cards;

import com.obdavex.presenters.checkout.cards.view.LinkedCardListFragment;

import dagger.android.AndroidInjector;

public interface LinkedCardListFragmentSubcomponent
    extends AndroidInjector<LinkedCardListFragment> {
  interface Builder extends AndroidInjector.Factory<LinkedCardListFragment> { }
}
