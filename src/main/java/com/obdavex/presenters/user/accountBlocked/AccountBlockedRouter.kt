package com.obdavex.presenters.user.accountBlocked

interface AccountBlockedRouter {

    /**
     * Returns early when the screen is already shown.
     */
    fun showAccountBlocked()

    fun openLogin()
}
