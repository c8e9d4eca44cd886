package com.obdavex.presenters.cardActivation.notActivatedCards;

import com.obdavex.presenters.cardActivation.notActivatedCards.view.CardListFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for the not activated cards list fragment.
 */
public interface NotActivatedCardsSubcomponent extends AndroidInjector<CardListFragment> {

    /**
     * Factory that creates this injector for each CardListFragment.
     */
    interface Builder extends AndroidInjector.Factory<CardListFragment> {}

}
