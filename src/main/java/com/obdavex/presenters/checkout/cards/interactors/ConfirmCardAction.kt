/*
 * A deferred callback bound to one card. When invoked, it uses the verifying router's jumper to
 * open the linked-card confirmation screen with that card's id.
 */
package com.obdavex.presenters.checkout.cards.interactors

import com.obdavex.model.checkout.ExternalCard
import com.obdavex.presenters.checkout.confirmation.presenter.LinkedCardConfirmationArgs

internal class ConfirmCardAction(
    private val router: VerifyingLinkedCardListRouter,
    private val card: ExternalCard
) : Function0<Unit> {

    override fun invoke() {
        invokeConfirm()
    }

    fun invokeConfirm() {
        router.jumper.toLinkedCardConfirmation().withArgs(LinkedCardConfirmationArgs(card.id)).start()
    }
}
