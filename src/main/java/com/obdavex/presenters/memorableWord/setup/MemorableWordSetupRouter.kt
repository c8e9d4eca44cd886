/*
 * Declares the navigation targets of the setup flow: exit, next step, help and the logout dialog.
 */
package com.obdavex.presenters.memorableWord.setup

interface MemorableWordSetupRouter {

  fun exit()

  fun navigateToNext()

  fun openHelp()

  fun showLogoutDialog()
}
