package com.obdavex.presenters.checkout.cards.interactors

/**
 * Runs once verification finishes and opens the post-verification screen.
 */
internal class VerificationCompleteAction(
    private val router: VerifyingLinkedCardListRouter
) : Function0<Unit> {

    override fun invoke() {
        invokeAction()
    }

    fun invokeAction() {
        router.clipcard.postVerificationScreen().start()
    }
}
