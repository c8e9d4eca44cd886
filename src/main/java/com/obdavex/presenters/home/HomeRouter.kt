package com.obdavex.presenters.home

/**
 * The home screen's own navigation, for the redirects: bring one account into view (its details).
 */
interface HomeRouter {
    fun showAccount(accountId: String)
}
