/*
 * Declares an injector for the card list activity plus its factory type; every member is
 * inherited.
 */
package com.obdavex.di2;

import com.obdavex.presenters.cardActivation.notActivatedCards.view.CardListActivity;

import dagger.android.AndroidInjector;

public interface CardListSubcomponent extends AndroidInjector<CardListActivity> {
    interface Builder extends AndroidInjector.Factory<CardListActivity> {
    }
}
