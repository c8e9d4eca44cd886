/*
 * Declares a Dagger Android injector for CardPinInfoFragment, whose nested Builder serves as its
 * AndroidInjector.Factory.
 */
package com.obdavex.presenters.cards.pin;

import com.obdavex.presenters.cards.pinInfo.view.CardPinInfoFragment;

import dagger.android.AndroidInjector;

public interface PinInfoSubcomponent extends AndroidInjector<CardPinInfoFragment> {
  interface Builder extends AndroidInjector.Factory<CardPinInfoFragment> {
  }
}
