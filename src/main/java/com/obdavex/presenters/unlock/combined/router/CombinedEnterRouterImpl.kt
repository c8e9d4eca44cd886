/*
 * Implements the combined router by delegating Router members to the injected router, and uses the
 * fragment manager and jumper it gets through that delegation.
 */
package com.obdavex.presenters.unlock.combined.router

import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.session.SessionManager
import com.obdavex.presenters.unlock.combined.CombinedEnterRouter
import com.obdavex.presenters.unlock.combined.view.CombinedUnlockFragment

internal class CombinedEnterRouterImpl constructor(private val router: Router,
                                                   private val fragment: CombinedUnlockFragment,
                                                   private val userSession: SessionManager) : Router by router, CombinedEnterRouter {

    override fun navigateToSuccess() {
        // Success pops the top back stack entry rather than opening a new screen.
        fragmentManager.popBackStack()
    }

    override fun navigateToLogin() {
        // Starts the login screen, then closes the user session.
        jumper
                .toScreen(Jumper.Destination.LOGIN)
                .start()

        userSession.close()
    }
}
