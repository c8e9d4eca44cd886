/*
 * Declares the injector for CardDeliveryFragment, with a nested builder that is an
 * AndroidInjector.Factory for that same fragment type.
 */
package com.obdavex.presenters.orderCard.delivery;

import com.obdavex.presenters.orderCard.delivery.injection.CardDeliveryFragment;

import dagger.android.AndroidInjector;

public interface CardDeliveryFragmentSubcomponent extends AndroidInjector<CardDeliveryFragment> {
  interface CardDeliveryFragmentSubcomponentBuilder extends AndroidInjector.Factory<CardDeliveryFragment>{}
}
