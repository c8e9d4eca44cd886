/*
 * Back-press behaviour that shows the logout dialog and reports the press as handled by returning
 * true.
 */
package com.obdavex.presenters.unlock.fingerprint.enter.presenter

import com.obdavex.presenters.Presenter
import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterContract

internal class LogoutDialogBehavior(private val view: FingerprintEnterContract.View) : Presenter {
  override fun isEnabled(): Boolean {
    view.showLogoutDialog()
    return true
  }
}
