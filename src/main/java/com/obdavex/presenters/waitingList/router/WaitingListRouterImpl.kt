/*
 * Implements waiting-list navigation by delegating generic routing to a base Router and referral
 * sharing to a ReferralRouter. Both screen methods put a new InfoFragment into the inner_fragment
 * container of the child fragment manager. They differ only in whether the factory builds ready or
 * pending arguments.
 */
package com.obdavex.presenters.waitingList.router

import androidx.fragment.app.Fragment
import com.obdavex.R
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.info.infoView.InfoFragment
import com.obdavex.presenters.profile.router.ReferralRouter
import com.obdavex.presenters.waitingList.WaitingListNavigator
import com.obdavex.presenters.waitingList.presenter.WaitingListInfoFactory
import com.obdavex.session.SessionManager
import com.obdavex.utils.view.FragmentNavigator

class WaitingListRouterImpl(
    baseRouter: Router,
    referralRouter: ReferralRouter,
    private val argsFactory: WaitingListInfoFactory,
    private val userSession: SessionManager
) : Router by baseRouter,
    WaitingListNavigator,
    ReferralRouter by referralRouter {

    override fun closeScreen() {
        // finish and childFragmentManager are not declared here; they come from the delegated
        // interfaces.
        finish()
    }

    override fun openInfoScreen(programType: String?) {
        val moveTo: (Fragment) -> Unit = FragmentNavigator.ShowFragmentAction(childFragmentManager, containerId = R.id.inner_fragment)
        val fragment: Fragment = InfoFragment()
        val readyInfoViewArgs = argsFactory.createReadyInfoView(programType)
        // The arguments are attached before the fragment is handed to moveTo.
        fragment.arguments = readyInfoViewArgs.toBundle()
        moveTo(fragment)
    }

    override fun openDetailsScreen(programType: String?) {
        val moveTo: (Fragment) -> Unit = FragmentNavigator.ShowFragmentAction(childFragmentManager, containerId = R.id.inner_fragment)
        val fragment: Fragment = InfoFragment()
        // Same flow as openInfoScreen, but with pending-state arguments.
        fragment.arguments = argsFactory.createPendingInfoView(programType).toBundle()
        moveTo(fragment)
    }

}
