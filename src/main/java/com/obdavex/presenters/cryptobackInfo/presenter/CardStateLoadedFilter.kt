package com.obdavex.presenters.cryptobackInfo.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl

/** Lets an event through only once the presenter holds a card state. */
internal class CardStateLoadedFilter(
    private val presenter: CryptobackInfoPresenter
) : Function1<TagObserverImpl<CardState>, Boolean> {

    override fun invoke(it: TagObserverImpl<CardState>): Boolean {
        // The event itself is ignored; only whether presenter.cardState is non-null decides.
        return presenter.cardState != null
    }
}
