/*
 * Router whose back navigation leaves the unlock flow and ends the user's session; all other
 * routing is delegated to the wrapped router.
 */
package com.obdavex.presenters.unlock.fingerprint.enter.router

import com.obdavex.session.SessionManager
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterRouter

class FingerprintEnterRouterImpl(
  private val router: Router,
  private val userSession: SessionManager
) : Router by router, FingerprintEnterRouter {

  /**
   * Opens the login screen first and only then closes the session, so the session is still open
   * while the navigation is started.
   */
  override fun navigateBack() {
    jumper.toScreen(Jumper.Destination.LOGIN).start()
    userSession.close()
  }
}
