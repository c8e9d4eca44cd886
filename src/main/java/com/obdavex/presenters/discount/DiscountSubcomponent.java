/*
 * Declares an injector for DiscountInfoFragment; its Builder creates one from a given
 * DiscountInfoFragment instance.
 */
package com.obdavex.presenters.discount;

import com.obdavex.presenters.discount.view.DiscountInfoFragment;

import dagger.android.AndroidInjector;

public interface DiscountSubcomponent extends AndroidInjector<DiscountInfoFragment> {

  interface Builder extends AndroidInjector.Factory<DiscountInfoFragment> {}
}
