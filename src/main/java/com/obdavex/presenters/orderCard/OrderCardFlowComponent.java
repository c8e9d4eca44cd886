/*
 * Declares the Dagger Android injector for CardCurrencyFragment, with a nested factory type that
 * creates an injector for a given fragment instance.
 */
package com.obdavex.presenters.orderCard;

import com.obdavex.presenters.orderCard.view.CardCurrencyFragment;

import dagger.android.AndroidInjector;

public interface OrderCardFlowComponent extends AndroidInjector<CardCurrencyFragment> {

    interface OrderCardFlowComponentBuilder extends AndroidInjector.Factory<CardCurrencyFragment> {
    }
}
