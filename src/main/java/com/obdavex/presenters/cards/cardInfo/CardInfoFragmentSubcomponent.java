/*
 * Declares the injector for a CardInfoFragment, whose Builder creates an injector for a given
 * fragment instance.
 */
package com.obdavex.presenters.cards.cardInfo;

import com.obdavex.presenters.cards.cardInfo.view.CardInfoFragment;

import dagger.android.AndroidInjector;

public interface CardInfoFragmentSubcomponent extends AndroidInjector<CardInfoFragment> {
  interface Builder extends AndroidInjector.Factory<CardInfoFragment> {}
}
