/*
 * Declares a Dagger Android injector for CheckCVV2Fragment, whose nested Builder serves as its
 * AndroidInjector.Factory.
 */
package com.obdavex.presenters.cards.pin;

import com.obdavex.presenters.cards.cvv.view.CheckCVV2Fragment;

import dagger.android.AndroidInjector;

public interface CvvSubcomponent extends AndroidInjector<CheckCVV2Fragment> {
  interface Builder extends AndroidInjector.Factory<CheckCVV2Fragment> {
  }
}
