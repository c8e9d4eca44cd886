/*
 * Implements splash navigation on top of a delegated Router. URIs go first to the redirect
 * handler, home navigation carries the shortcut arguments, and push callbacks reset the splash
 * before acting. onReset either opens home or just finishes, depending on whether the activity is
 * the task root.
 */
package com.obdavex.presenters.splash.routing

import android.content.Intent
import android.net.Uri
import com.mobile.core.common.IntentBuilder
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.session.SessionManager
import com.obdavex.presenters.home.HomeArgs
import com.obdavex.presenters.notifications.details.presenter.NotificationDetailsArgs
import com.obdavex.presenters.splash.SplashRouter
import com.obdavex.presenters.splash.presenter.ShortcutArgs

class SplashRouterImpl(
  private val router: Router,
  private val userSession: SessionManager,
  private val presenter: ShortcutArgs?,
  private val redirectHandler: RedirectHandler
) : Router by router, SplashRouter {

  override fun navigateFromUri(uri: Uri) {
    // URIs that are not handled fall back to the AUTO destination with no arguments.
    if (!redirectHandler.handle(uri)) {
      jumper.toScreen(Jumper.Destination.AUTO).start()
    }
  }

  override fun onIntent(proxyActivityIntent: Intent) {
    onReset()
    context.startActivity(proxyActivityIntent)
  }

  override fun navigateToHome() {
    // The AUTO builder is cast so that HomeArgs holding the possibly null shortcut arguments can
    // be attached.
    @Suppress("UNCHECKED_CAST")
    (jumper.toScreen(Jumper.Destination.AUTO) as IntentBuilder<HomeArgs>)
      .withArgs(HomeArgs(presenter))
      .start()
    finish()
  }

  override fun onReset() {
    // When the activity is the task root, home is opened before finishing. Otherwise, or when
    // activity is null, the splash only finishes.
    if (activity?.isTaskRoot == true) {
      navigateToHome()
    } else {
      finish()
    }
  }

  override fun onToken(notificationId: String) {
    // The reset runs before the session check, so the splash closes even when the notification is
    // dropped.
    onReset()
    if (!userSession.isSessionActive) {
      return
    }

    jumper.toNotificationDetails()
      .withArgs(NotificationDetailsArgs(notificationId))
      .start()
  }

}
