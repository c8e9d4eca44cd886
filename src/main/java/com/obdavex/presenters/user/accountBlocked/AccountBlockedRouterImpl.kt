/*
 * Routes the blocked-account screens, and delegates every Router member it does not override to
 * baseRouter.
 */
package com.obdavex.presenters.user.accountBlocked

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.authRecovery.info.InfoViewProvider
import com.obdavex.presenters.info.infoView.InfoFragment
import com.obdavex.utils.view.withArgs

class AccountBlockedRouterImpl(
    baseRouter: Router,
    private val infoViewProvider: InfoViewProvider
) : Router by baseRouter, AccountBlockedRouter {

    /**
     * The fragment is added under the same tag this lookup checks, so repeated binds never stack a
     * second info fragment.
     */
    override fun showAccountBlocked() {
        if (fragmentManager.findFragmentByTag(ACCOUNT_BLOCKED_TAG) != null) {
            return
        }
        val fragment = InfoFragment().withArgs(infoViewProvider.getAccountBlockedInfo())
        moveTo(true, fragment, false, fragmentTag = ACCOUNT_BLOCKED_TAG)
    }

    /**
     * Login is started first, and only then does this activity finish.
     */
    override fun openLogin() {
        jumper.toLogin().start()
        finish()
    }

    companion object {
        private const val ACCOUNT_BLOCKED_TAG = "AccountBlockedRouter.account_blocked_tag"
    }
}
