/*
 * Maps each card possibilities status emitted in an RxJava chain to a card state by delegating to
 * the presenter's createCardState.
 */
package com.obdavex.presenters.cryptobackInfo.presenter

import com.obdavex.model.accounts.CardPossibilitiesStatus
import io.reactivex.functions.Function

internal class CardStatusMapper(
    private val presenter: CryptobackInfoPresenter
) : Function<CardPossibilitiesStatus, CardState> {

    override fun apply(it: CardPossibilitiesStatus): CardState {
        return presenter.createCardState(it)
    }
}
