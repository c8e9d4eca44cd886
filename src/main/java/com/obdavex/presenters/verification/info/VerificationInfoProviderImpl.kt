/*
 * Builds the info screen arguments for each verification state from fixed drawable and string
 * resources, returning a new InfoViewArgs on every call. Blocked, fraud and exceeded attempts
 * share the error image. Three screens send their main button through presenterClickListener to
 * VerificationFlowView.back(), while fraud gives its main button a NavigationClickListener and
 * verified sets no listener. Fields that a method does not pass take the InfoViewArgs defaults.
 */
package com.obdavex.presenters.verification.info

import com.obdavex.R
import com.obdavex.presenters.info.infoView.InfoCloseAction
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.NavigationClickListener
import com.obdavex.presenters.info.infoView.presenterClickListener
import com.obdavex.presenters.verification.VerificationFlowView

class VerificationInfoProviderImpl : VerificationInfoProvider {

    /**
     * Closes with BACK and sets both listeners: the main button goes back in the flow, and the
     * support link uses NavigationClickListener.
     */
    override fun blockedInfo() : InfoViewArgs {
       return InfoViewArgs(
                imageResId = R.drawable.img_bg_verification_error,
                titleResId = R.string.verification_info_verification_blocked_title,
                messageResId = R.string.verification_info_verification_blocked_message,
                actionButtonTextResId = R.string.verification_info_verification_blocked_button_ok,
                closeMode = InfoCloseAction.BACK,
                linkTextResId = R.string.verification_info_verification_blocked_button_contact_support,
                clickListener = presenterClickListener { view: VerificationFlowView -> view.back() },
                linkClickListener = NavigationClickListener()
        )
    }

    /**
     * The only screen here that passes actionButtonEnabled = false, and the only one whose
     * closeMode is CLOSE rather than BACK.
     */
    override fun inProgressInfo() : InfoViewArgs {
      return  InfoViewArgs(
                imageResId = R.drawable.img_verification_in_progress,
                titleResId = R.string.verification_in_progress_title,
                messageResId = R.string.verification_in_progress_message,
                closeMode = InfoCloseAction.CLOSE,
                actionButtonTextResId = R.string.verification_in_progress_button_done,
                actionButtonEnabled = false,
                linkTextResId = R.string.verification_in_progress_button_contact_support,
                clickListener = presenterClickListener { view: VerificationFlowView -> view.back() }
      )
    }

    /**
     * Sets no closeMode or linkClickListener, so those fields take their defaults; the
     * NavigationClickListener goes on the main button, not on the link.
     */
    override fun fraudInfo(): InfoViewArgs {
       return InfoViewArgs(
                imageResId = R.drawable.img_bg_verification_error,
                titleResId = R.string.verification_info_fraud_title,
                messageResId = R.string.verification_info_fraud_message,
                actionButtonTextResId = R.string.verification_info_fraud_button_ok,
                linkTextResId = R.string.verification_info_fraud_button_contact_support,
                clickListener = NavigationClickListener()
        )
    }

    /**
     * Only the image, the texts and the button label are given; every other field, including both
     * listeners, takes its default.
     */
    override fun verifiedInfo(): InfoViewArgs {
       return InfoViewArgs(
                imageResId = R.drawable.img_bg_verification_success,
                titleResId = R.string.verification_info_verified_title,
                messageResId = R.string.verification_info_verified_message,
                actionButtonTextResId = R.string.verification_info_verified_button_ok,
        )
    }

    /**
     * Same setup as blockedInfo apart from the texts: BACK close mode, a main button that goes
     * back, and a support link using NavigationClickListener.
     */
    override fun exceededAttemptsInfo(): InfoViewArgs {
        return InfoViewArgs(
                imageResId = R.drawable.img_bg_verification_error,
                titleResId = R.string.verification_info_exceeded_attempts_title,
                messageResId = R.string.verification_info_exceeded_attempts_message,
                actionButtonTextResId = R.string.verification_info_exceeded_attempts_button_ok,
                closeMode = InfoCloseAction.BACK,
                linkTextResId = R.string.verification_info_exceeded_attempts_button_contact_support,
                linkClickListener = NavigationClickListener(),
                clickListener = presenterClickListener { view: VerificationFlowView -> view.back() }
        )
    }
}
