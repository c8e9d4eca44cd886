/*
 * Navigation targets used by the memorable word check flow presenter.
 */
package com.obdavex.presenters.memorableWord.check

interface MemorableWordCheckRouter {

    fun openAccountBlocked()

    fun openDeviceConfirmation(indexes: List<Int>)

    fun exit()

    fun openLoginScreen()
}
