/*
 * Declares the injector for LinkedCardListActivity and its Builder, an AndroidInjector.Factory
 * that produces those injectors.
 */
package com.obdavex.di2;

import com.obdavex.presenters.checkout.cards.view.LinkedCardListActivity;

import dagger.android.AndroidInjector;

public interface LinkedCardListSubcomponent extends AndroidInjector<LinkedCardListActivity> {
  interface Builder extends AndroidInjector.Factory<LinkedCardListActivity> {}
}
