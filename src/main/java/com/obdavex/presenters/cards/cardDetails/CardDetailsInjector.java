/*
 * Declares the AndroidInjector for CardDetailsFragment, with a nested Builder serving as its
 * AndroidInjector.Factory.
 */
package com.obdavex.presenters.cards.cardDetails;

import com.obdavex.presenters.cards.cardDetails.view.CardDetailsFragment;

import dagger.android.AndroidInjector;

public interface CardDetailsInjector extends AndroidInjector<CardDetailsFragment> {

  interface Builder extends AndroidInjector.Factory<CardDetailsFragment> {

  }

}
