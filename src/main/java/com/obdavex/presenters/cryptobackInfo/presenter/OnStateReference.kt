/*
 * Passes each received card state straight to the presenter's onState, usable as a plain function
 * value.
 */
package com.obdavex.presenters.cryptobackInfo.presenter

internal class OnStateReference (
    private val presenter: CryptobackInfoPresenter
) : Function1<CardState, Unit> {
    override fun invoke(sta: CardState) {
        presenter.onState(sta)
    }
}
