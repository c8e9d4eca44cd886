/*
 * Declares the navigation actions the presenter triggers and its completion check.
 */
package com.obdavex.presenters.serviceState.forceUpdate

interface ForceUpdateRouter {
    fun isUpdateFinished(): Boolean
    fun goToStore()
    fun showActionRequestedDialog()
    fun closeScreen()
}
