/*
 * Implements the linked-card list routing on top of a delegated Router and a verification flow
 * router. Card confirmation and the card-linking flow are wrapped as callbacks, so the
 * verification router can run them after verification. Returning a picked card closes the screen
 * with a result.
 */
package com.obdavex.presenters.checkout.cards.interactors

import android.app.Activity
import android.content.Intent
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.presenters.checkout.cards.LinkedCardListRouter
import com.obdavex.presenters.verification.VerificationFlowContract
import com.obdavex.presenters.verification.presenter.VerificationContext

class VerifyingLinkedCardListRouter(
    private val router: Router,
    private val verificationRouter: VerificationFlowContract.InteractionsRouter
) : Router by router, LinkedCardListRouter {

    override fun verifyAndPickCard(card: ExternalCard, verificationInfo: ExtendedVerificationInfo) {
        // The action is built before the check, so the same object either runs immediately or is
        // handed to the verification flow to run later.
        val confirmAction = ConfirmCardAction(this, card)
        // Confirmation runs straight away unless the card's action demands verification first
        if (card.actions.confirm.requiresVerification) {
            verificationRouter.processVerification(verificationInfo, VerificationContext.GENERAL, confirmAction)
        } else {
            confirmAction()
        }
    }

    override fun requestVerification(verificationInfo: ExtendedVerificationInfo) {
        // Unlike card picking, this path always goes through the verification flow.
        // VerificationCompleteAction then opens the card-linking flow.
        verificationRouter.processVerification(verificationInfo, VerificationContext.GENERAL, VerificationCompleteAction(this))
    }

    override fun returnPickedCard(card: ExternalCard) {
        // The caller receives RESULT_OK with the card under the "pickedCard" extra. The result is
        // set before finish, so it is attached when the screen closes.
        setActivityResult(Activity.RESULT_OK, Intent().putExtra("pickedCard", card))
        finish()
    }
}
