/*
 * Injector for the card activation activity, whose Builder is the plain AndroidInjector factory
 * for that activity type.
 */
package com.obdavex.di2;

import com.obdavex.presenters.cardActivation.activate.view.CardActivationActivity;

import dagger.android.AndroidInjector;

public interface CardActivationActivitySubcomponent extends AndroidInjector<CardActivationActivity> {
  interface Builder extends AndroidInjector.Factory<CardActivationActivity> {}
}
