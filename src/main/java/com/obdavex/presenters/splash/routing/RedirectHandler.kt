/*
 * Returns true when the URI was handled; false lets callers fall back.
 */
package com.obdavex.presenters.splash.routing

import android.net.Uri

interface RedirectHandler {

  fun handle(uri: Uri): Boolean

}
