/*
 * Injector for the card details activity, whose Builder is the plain AndroidInjector factory for
 * that activity.
 */
package com.obdavex.di2;

import com.obdavex.presenters.cards.cardDetails.view.CardDetailsActivity;

import dagger.android.AndroidInjector;

public interface CardDetailsActivitySubcomponent extends AndroidInjector<CardDetailsActivity> {
  interface Builder extends AndroidInjector.Factory<CardDetailsActivity> {}
}
