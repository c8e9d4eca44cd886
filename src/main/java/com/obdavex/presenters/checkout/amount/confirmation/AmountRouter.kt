/*
 * Runs navigation for the card top-up amount flow. Most navigation calls are passed to the
 * delegated Router, and verification calls go to the delegated VerifyPaymentView. When a payment
 * succeeds, it shows an in-app success message, sets the activity result to OK and closes the
 * activity.
 */
package com.obdavex.presenters.checkout.amount.confirmation

import android.app.Activity
import android.content.res.Resources
import com.obdavex.R
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.presenters.checkout.amount.CheckoutAmountRouter
import com.obdavex.presenters.checkout.amount.view.TopUpWithExternalCardAmountFragment
import com.obdavex.presenters.checkout.confirmation.presenter.LinkedCardConfirmationArgs
import com.obdavex.presenters.factories.VerifyPaymentView

class AmountRouter(
    private val router: Router,
    private val resources: Resources,
    private val secure3DRouter: VerifyPaymentView,
    private val inAppPush: InAppPush
) : Router by router, CheckoutAmountRouter, VerifyPaymentView by secure3DRouter {

    /**
     * Opens the linked-card confirmation for this card, then puts a new amount screen back into
     * the content container.
     */
    override fun navigateToCard(card: ExternalCard) {
        jumper.toLinkedCardConfirmation().withArgs(LinkedCardConfirmationArgs(card.id, true)).start()
        navigateBack()
    }

    override fun navigateToCardConfirmation(card: ExternalCard) {
        val messageText = context.getString(R.string.top_up_payment_success_processing)
        inAppPush.showSuccess(message = messageText, activityScope = 1)
        // Set before finish so the result is already OK when the activity closes; if activity is
        // null, this step is skipped.
        activity?.setResult(Activity.RESULT_OK)
        finish()
        jumper.toLinkedCardConfirmation().withArgs(LinkedCardConfirmationArgs(card.id, true)).start()
    }

    // Puts the amount screen back into the content container
    override fun navigateBack() {
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_content, TopUpWithExternalCardAmountFragment())
        transaction.commit()
    }

    /**
     * Does the same success steps as navigateToCardConfirmation but does not open the linked-card
     * confirmation screen.
     */
    override fun navigateToResult() {
        val messageText = context.getString(R.string.top_up_payment_success_processing)
        inAppPush.showSuccess(message = messageText, activityScope = 1)
        activity?.setResult(Activity.RESULT_OK)
        finish()
    }
}
