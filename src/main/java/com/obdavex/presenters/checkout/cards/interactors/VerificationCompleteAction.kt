package com.obdavex.presenters.checkout.cards.interactors

/**
 * Runs once verification finishes and opens the card linking flow.
 */
internal class VerificationCompleteAction(
    private val router: VerifyingLinkedCardListRouter
) : Function0<Unit> {

    override fun invoke() {
        invokeAction()
    }

    fun invokeAction() {
        router.jumper.toCheckoutLinkCardFlow().start()
    }
}
