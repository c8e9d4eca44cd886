/*
 * Dagger Android injector for CardPinFlowActivity, with a nested Builder acting as its injector
 * factory.
 */
package com.obdavex.di2;

import com.obdavex.presenters.cards.pin.view.CardPinFlowActivity;

import dagger.android.AndroidInjector;

public interface CardPinFlowActivitySubcomponent extends AndroidInjector<CardPinFlowActivity> {

    interface Builder extends AndroidInjector.Factory<CardPinFlowActivity> {
    }
}
