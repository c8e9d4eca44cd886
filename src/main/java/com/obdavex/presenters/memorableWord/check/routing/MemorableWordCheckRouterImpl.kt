/*
 * Implements the check flow's navigation on top of a delegated Router. Blocked accounts clear the
 * back stack and show an info fragment, and device confirmation pushes the letter check fragment
 * with the indexes. Login goes through the jumper.
 */
package com.obdavex.presenters.memorableWord.check.routing

import com.obdavex.R
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.authRecovery.info.InfoViewProvider
import com.obdavex.presenters.info.infoView.InfoFragment
import com.obdavex.presenters.memorableWord.check.MemorableWordCheckRouter
import com.obdavex.presenters.memorableWord.check.presenter.MemorableWordCheckArgs
import com.obdavex.presenters.memorableWord.check.view.MemorableWordCheckFragment
import com.obdavex.utils.view.withArgs

/**
 * MemorableWordCheckRouter.exit is satisfied by the Router members delegated to baseRouter.
 */
class MemorableWordCheckRouterImpl(baseRouter: Router,
                                   private val infoArgsFactory: InfoViewProvider)
    : Router by baseRouter, MemorableWordCheckRouter {

    private fun clearBackStackToRoot() {
        clearBackStack(fragmentManager)
    }

    override fun openAccountBlocked() {
        clearBackStackToRoot()
        val infoArgs = infoArgsFactory.getBlockedByMemowordInfo()
        val fragment = InfoFragment().withArgs(infoArgs)
        // Runs after clearBackStackToRoot, so the info fragment is added only once the router's
        // fragment manager has cleared its stack.
        moveToNext(fragment, false)
    }

    override fun openDeviceConfirmation(indexes: List<Int>) {
        val fragment = MemorableWordCheckFragment()
            .withArgs(MemorableWordCheckArgs(indexes, R.string.memword_check_device_confirmation_caption))
        moveToNext(fragment)
    }

    override fun openLoginScreen() {
        jumper.toScreen(Jumper.Destination.LOGIN)
            .start()
    }
}
