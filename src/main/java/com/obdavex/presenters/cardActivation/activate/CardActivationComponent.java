/*
 * Declares a Dagger Android injector for CardActivationFragment, whose nested Builder serves as
 * the AndroidInjector factory that creates it.
 */
package com.obdavex.presenters.cardActivation.activate;

import com.obdavex.presenters.cardActivation.activate.view.CardActivationFragment;

import dagger.android.AndroidInjector;

public interface CardActivationComponent extends AndroidInjector<CardActivationFragment> {

    interface Builder extends AndroidInjector.Factory<CardActivationFragment> {}
}
