/*
 * Carries out region-blocked navigation, with the Router members delegated to the wrapped base
 * router. Support goes through the legal and support page router, while home and login are started
 * through the jumper. The blocked notice is an InfoFragment built from string and drawable
 * resources, with its button wired to the logout action and its link to the contact-support
 * action. The waiting list is a WaitingListFragment that carries its type as arguments. Both show
 * methods return early when their screen is already present, so repeated calls do not add
 * duplicates.
 */
package com.obdavex.presenters.regionBlocked.controller

import android.content.res.Resources
import app.util.getLogTag
import com.obdavex.R
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.info.infoView.InfoCloseAction
import com.obdavex.presenters.info.infoView.InfoFragment
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.presenterClickListener
import com.obdavex.presenters.regionBlocked.RegionBlockedRouter
import com.obdavex.presenters.waitingList.presenter.WaitingListArgs
import com.obdavex.presenters.waitingList.presenter.WaitingListType
import com.obdavex.presenters.waitingList.view.WaitingListFragment
import com.obdavex.presenters.webPages.faq.LegalAndSupportPages
import com.obdavex.utils.AppLogger
import com.obdavex.utils.view.withArgs

class RegionBlockedRouterImpl(
        baseRouter: Router,
        private val resources: Resources,
        private val frontendRouter: LegalAndSupportPages)
    : Router by baseRouter, RegionBlockedRouter {

    override fun openSupport() = frontendRouter.openRequestPage()

    override fun showCountryBlocked() {
        // A tag lookup finds the notice anywhere in the fragment manager, so a second error after
        // the notice is shown adds nothing.
        if (fragmentManager.findFragmentByTag(COUNTRY_BLOCKED_TAG) != null) {
            return
        }

        AppLogger.debug(getLogTag(), "to country blocked")
        val fragment = InfoFragment()
        fragment.withArgs(InfoViewArgs(
                closeMode = InfoCloseAction.NONE,
                title = resources.getText(R.string.region_blocked_title),
                message = resources.getText(R.string.region_blocked_message),
                imageResId = R.drawable.ic_a_country_not_supported,
                actionButtonText = resources.getText(R.string.region_blocked_button_logout),
                clickListener = presenterClickListener(LogoutAction),
                linkText = resources.getText(R.string.region_blocked_button_contact_support),
                linkClickListener = presenterClickListener(ContactSupportAction)))
        moveTo(true, fragment, false, fragmentTag = COUNTRY_BLOCKED_TAG)
    }

    override fun showWaitingList(type: WaitingListType) {
        val current = currentFragment
        // Only the current fragment is checked here, unlike the tag lookup used for the blocked
        // notice.
        if (current is WaitingListFragment) {
            return
        }

        AppLogger.debug(getLogTag(), "to waiting list")
        val fragment = WaitingListFragment()
        fragment.withArgs(WaitingListArgs(type))
        this.replaceFragment(fragment)
    }

    override fun openHome() {
        jumper.toHome().start()
    }

    override fun openLogin() {
        jumper.toScreen(Jumper.Destination.LOGIN).start()
    }

    companion object {
        /**
         * Given to the notice when it is shown and looked up later to detect it.
         */
        internal const val COUNTRY_BLOCKED_TAG = "RegionBlockedRouter.country_blocked_tag"
    }
}
