/*
 * Dagger Android injector for CardInfoActivity, with a nested Builder acting as its injector
 * factory.
 */
package com.obdavex.di2;

import com.obdavex.presenters.cards.cardInfo.view.CardInfoActivity;

import dagger.android.AndroidInjector;

public interface CardInfoActivitySubcomponent extends AndroidInjector<CardInfoActivity> {

    interface Builder extends AndroidInjector.Factory<CardInfoActivity> {
    }
}
