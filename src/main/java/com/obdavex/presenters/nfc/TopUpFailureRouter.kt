/*
 * Shows the top-up failure info screen through the delegated router, then closes the current
 * screen. Every field of that screen comes from fixed resources, so each call shows the same
 * screen.
 */
package com.obdavex.presenters.nfc

import com.obdavex.R
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.NavigationClickListener

class TopUpFailureRouter(
        private val router: Router
) : Router by router, TopUpFailureNavigator {

    override fun showTopUpFailed() {
        // The close button closes the info screen; the contact-support link opens support.
        val args = InfoViewArgs(
                imageResId = R.drawable.ic_deposit_failure,
                titleResId = R.string.top_up_failed_title,
                messageResId = R.string.top_up_failed_message,
                actionButtonTextResId = R.string.top_up_failed_button_close,
                linkTextResId = R.string.top_up_failed_button_contact_support,
                linkClickListener = NavigationClickListener()
        )
        // Starting the info screen before finish() means the failure screen is launched before the
        // current one is closed.
        jumper
                .toInfoView()
                .withArgs(args)
                .start()

        finish()
    }

}
