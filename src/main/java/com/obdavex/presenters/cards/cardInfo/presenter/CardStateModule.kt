/*
 * Gives access to a fixed feature switch and to the card state factory used by the presenter.
 */
package com.obdavex.presenters.cards.cardInfo.presenter

class CardStateModule {

    /**
     * Always false.
     */
    fun isFeatureEnabled() = false


    /**
     * Returns the given factory unchanged, typed as its CardStateFactory base.
     */
    fun provideCardState(cardStateViewModelFactory: CardStateViewModelFactory): CardStateFactory =
            cardStateViewModelFactory

}
