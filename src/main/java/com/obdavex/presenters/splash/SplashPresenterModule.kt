/*
 * Builds the nullable ShortcutArgs from the given activity's current intent.
 */
package com.obdavex.presenters.splash

import com.obdavex.BaseActivity
import com.obdavex.presenters.splash.presenter.ShortcutArgs

class SplashPresenterModule {

  fun createPresenter(activity: BaseActivity): ShortcutArgs? {
    return ShortcutArgs.fromIntent(activity.intent)
  }

}
