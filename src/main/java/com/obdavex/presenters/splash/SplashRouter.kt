/*
 * Navigation the splash needs: URI routing, home, and push callbacks.
 */
package com.obdavex.presenters.splash

import android.net.Uri
import com.obdavex.realtime.PushCallbacks

interface SplashRouter : PushCallbacks {

  fun navigateFromUri(uri: Uri)
  fun navigateToHome()

}
