package com.obdavex.presenters.home

/**
 * The home screen's own navigation, for the redirects: bring one account into view on home.
 */
interface HomeRouter {
    fun showAccount(accountId: String)
}
