/*
 * Router for the second step. Shared two-factor routes go to the injected code router and general
 * navigation goes to the base router. It adds only showConfirmation, which opens the confirmation
 * info screen and then finishes.
 */
package com.obdavex.presenters.twoFactor.enable.stepTwo

import com.obdavex.R
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.activityClickListener
import com.obdavex.presenters.twoFactor.common.TwoFactorRouter

class TwoFactorEnableSecondStepRouterImpl(
        private val enterTwoFactorCodeRouter: TwoFactorRouter,
        private val baseRouter: Router
) : TwoFactorRouter by enterTwoFactorCodeRouter,
        Router by baseRouter,
        TwoFactorEnableSecondStepRouter {

    override fun showConfirmation() {
        // The button's click runs NavigateToMainLambda, which opens the email app.
        val infoView = InfoViewArgs(
                true,
                imageResId = R.drawable.illustration_protection,
                titleResId = R.string.two_factor_setup_confirmation_title,
                messageResId = R.string.two_factor_setup_confirmation_message,
                actionButtonTextResId = R.string.info_view_button_open_email_app,
                clickListener = activityClickListener(NavigateToMainLambda)
        )
        jumper.toInfoView().withArgs(infoView).start()
        // Called only after the info view has been started.
        finish()
    }

}
