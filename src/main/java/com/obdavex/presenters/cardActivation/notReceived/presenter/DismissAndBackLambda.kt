/*
 * A no-argument callback that first dismisses the presenter's view and then calls onNextStep on
 * the presenter's result.
 */
package com.obdavex.presenters.cardActivation.notReceived.presenter

import com.obdavex.model.accounts.Card

internal class DismissAndBackLambda(private val presenter: NotReceivedOptionPresenterImpl, private val card: Card) : () -> Unit {
    override fun invoke() {
        presenter.view.dismiss()
        presenter.result.onNextStep()
    }
}
