package com.obdavex.presenters.verification.info

import com.obdavex.R
import com.obdavex.presenters.info.infoView.InfoCloseAction
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.NavigationClickListener
import com.obdavex.presenters.info.infoView.presenterClickListener
import com.obdavex.presenters.verification.VerificationFlowView

/**
 * Each call builds new InfoViewArgs; the click lambdas expect a VerificationFlowView, and unset
 * parameters keep InfoViewArgs defaults.
 */
class VerificationInfoProviderImpl : VerificationInfoProvider {

    /**
     * The action button goes back, and a contact-support tap is tracked as coming from the blocked
     * screen.
     */
    override fun blockedInfo() : InfoViewArgs {
       return InfoViewArgs(
                imageTop = R.drawable.img_bg_verification_error,
                title = R.string.verification_info_verification_blocked_title,
                message = R.string.verification_info_verification_blocked_message,
                actionButtonText = R.string.verification_info_verification_blocked_button_ok,
                closeMode = InfoCloseAction.BACK,
                icon = R.drawable.wand_ic_menu_close,
                contentScrollAble = false,
                contactSupportButtonText = R.string.verification_info_verification_blocked_button_contact_support,
                actionButtonClickListener = presenterClickListener { view: VerificationFlowView -> view.back() },
                contactSupportListener = presenterClickListener { view: VerificationFlowView -> view.getTracker().contactSupportFromBlocked() }
        )
    }

    /**
     * Shown as a dialog with the action button disabled; closing calls close() on the view. No
     * contact-support listener is set, unlike the blocked and exceeded-attempts screens.
     */
    override fun inProgressInfo() : InfoViewArgs {
      return  InfoViewArgs(
                imageTop = R.drawable.img_verification_in_progress,
                title = R.string.verification_in_progress_title,
                message = R.string.verification_in_progress_message,
                closeMode = InfoCloseAction.CLOSE,
                onCloseClickListener = presenterClickListener { view: VerificationFlowView -> view.close() },
                actionButtonText = R.string.verification_in_progress_button_done,
                actionButtonEnabled = false,
                contactSupportButtonText = R.string.verification_in_progress_button_contact_support,
                contentScrollAble = false,
                dialogPresentation = true,
                actionButtonClickListener = presenterClickListener { view: VerificationFlowView -> view.back() }
      )
    }

    /**
     * Uses NavigationClickListener instead of a view callback and sets no close mode, icon or
     * support listener.
     */
    override fun fraudInfo(): InfoViewArgs {
       return InfoViewArgs(
                imageTop = R.drawable.img_bg_verification_error,
                title = R.string.verification_info_fraud_title,
                message = R.string.verification_info_fraud_message,
                actionButtonText = R.string.verification_info_fraud_button_ok,
                contactSupportButtonText = R.string.verification_info_fraud_button_contact_support,
                dialogPresentation = true,
                actionButtonClickListener = NavigationClickListener()
        )
    }

    /**
     * Only image, texts and dialog presentation are set; no listeners are attached.
     */
    override fun verifiedInfo(): InfoViewArgs {
       return InfoViewArgs(
                imageTop = R.drawable.img_bg_verification_success,
                title = R.string.verification_info_verified_title,
                message = R.string.verification_info_verified_message,
                actionButtonText = R.string.verification_info_verified_button_ok,
                dialogPresentation = true
        )
    }

    /**
     * Same layout as blockedInfo, but with its own texts and tracking event, so support taps from
     * here are counted separately.
     */
    override fun exceededAttemptsInfo(): InfoViewArgs {
        return InfoViewArgs(
                imageTop = R.drawable.img_bg_verification_error,
                title = R.string.verification_info_exceeded_attempts_title,
                message = R.string.verification_info_exceeded_attempts_message,
                actionButtonText = R.string.verification_info_exceeded_attempts_button_ok,
                closeMode = InfoCloseAction.BACK,
                icon = R.drawable.wand_ic_menu_close,
                contactSupportButtonText = R.string.verification_info_exceeded_attempts_button_contact_support,
                contentScrollAble = false,
                contactSupportListener = presenterClickListener { view: VerificationFlowView -> view.getTracker().contactSupportFromExceededAttempts() },
                actionButtonClickListener = presenterClickListener { view: VerificationFlowView -> view.back() }
        )
    }
}
