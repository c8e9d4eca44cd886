/*
 * Adds logout to a router that forwards every other Router call to the wrapped instance.
 */
package com.obdavex.presenters.unlock.pin.enter.router

import com.obdavex.session.SessionManager
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.unlock.pin.enter.PinEnterRouter

class PinEnterRouterImpl(
    private val router: Router,
    private val userSession: SessionManager
) : Router by router, PinEnterRouter {

    override fun logout() {
        // Navigation to login starts before the session is closed.
        jumper.toScreen(Jumper.Destination.LOGIN).start()
        userSession.close()
    }
}
