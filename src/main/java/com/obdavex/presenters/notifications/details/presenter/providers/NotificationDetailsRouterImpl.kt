/*
 * Decides where the user goes after the notification details screen: a rejection info screen or
 * the full verification flow. Router and navigator behaviour is delegated to the injected
 * instances. The verification result, the notification and the formatter's reason text together
 * pick the destination.
 */
package com.obdavex.presenters.notifications.details.presenter.providers

import app.res.DrawableIds
import com.obdavex.R
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.notifications.KycVerificationRejectedNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.NavigationClickListener
import com.obdavex.presenters.merchant.category.RejectReasonFormatter
import com.obdavex.presenters.notifications.details.NotificationDetailsNavigator
import com.obdavex.presenters.verification.flow.VerificationStatusReducer
import com.obdavex.presenters.verification.flow.VerificationStrategy
import com.obdavex.presenters.verification.presenter.VerificationContext
import com.obdavex.presenters.verification.presenter.VerificationFlowArgs

class NotificationDetailsRouterImpl(
        router: Router,
        commonRouter: NotificationDetailsNavigator,
        private val notificationReasonFormatter: RejectReasonFormatter,
        private val notification: Notification,
        private val verificationStatusReducer: VerificationStatusReducer
) : Router by router, NotificationDetailsNavigator by commonRouter, NotificationDetailsVerificationRouter {

    override fun openVerification(info: ExtendedVerificationInfo?) {
        // The current screen is closed before any destination is started, whichever branch runs
        // below.
        finish()
        // Null info, which comes from the presenter's error path, counts as not accepted.
        val verificationShownFromStatus = if (info == null) {
            false
        } else {
            verificationStatusReducer.isVerificationAccepted(info, VerificationStrategy.HANDLE_WARNINGS)
        }
        // The && means the rejection screen is only tried when verification is not accepted. For
        // example, with null info and a KycVerificationRejectedNotification whose reason text is
        // non-empty, the info view opens and the method returns. With accepted info, the method
        // goes straight to the verification flow.
        if (!verificationShownFromStatus && showRejectedNotification(notification)) {
            return
        }
        jumper.toVerificationFlow().withArgs(VerificationFlowArgs(context = VerificationContext.FULL)).start()
    }

    private fun showRejectedNotification(notification: Notification): Boolean {
        val rejected = notification is KycVerificationRejectedNotification
        // The formatter runs for every notification, even one that is not a rejection.
        val reasonText = notificationReasonFormatter.getRejectReasonText(notification)
        // Both a null and an empty reason text fall through to false, so the caller opens the
        // verification flow instead.
        return if (rejected && !reasonText.isNullOrEmpty()) {
            jumper.toInfoView().withArgs(buildRejectedInfoView(reasonText)).start()
            true
        } else {
            false
        }
    }

    /**
     * The try-again button opens the same full verification flow that openVerification starts
     * directly. The error icon and the reason text make up the screen body.
     */
    private fun buildRejectedInfoView(reason: CharSequence?): InfoViewArgs = InfoViewArgs(
            isCloseable = true,
            iconRes = DrawableIds.wand_img_info_error,
            title = R.string.verification_info_rejected_title,
            description = reason,
            primaryAction = R.string.verification_info_rejected_button_try_again,
            primaryActionIntent = jumper.toVerificationFlow().withArgs(VerificationFlowArgs(context = VerificationContext.FULL)).intent,
            secondaryAction = R.string.verification_info_rejected_button_contact_support,
            secondaryActionClickListener = NavigationClickListener()
    )
}
