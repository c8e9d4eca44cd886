package com.obdavex.presenters.nfc

import com.obdavex.R
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.NavigationClickListener

/**
 * Router calls not overridden here go to the wrapped router.
 */
class TopUpFailureRouter(
        private val router: Router
) : Router by router, TopUpFailureNavigator {

    override fun showTopUpFailed() {
        // The intent is read from the current activity before finish() below runs.
        val args = InfoViewArgs(
                baseAssetResId = R.drawable.ic_deposit_failure,
                title = R.string.top_up_failed_title,
                subtitle = R.string.top_up_failed_message,
                topButtonText = R.string.top_up_failed_button_close,
                bottomButtonText = R.string.top_up_failed_button_contact_support,
                topButtonOnClickListener = NavigationClickListener(),
                intentToSupport = getJumper().getActivity().intent
        )
        getJumper()
                .toInfoView()
                .withArgs(args)
                .jump()

        // Runs after the jump, so the info view is started before this screen finishes.
        finish()
    }

}
