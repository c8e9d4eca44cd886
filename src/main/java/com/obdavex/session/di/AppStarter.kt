package com.obdavex.session.di

/**
 * Something started once when it is provided; SessionModule hands it on as a [SessionManager].
 */
interface AppStarter : SessionManager {
    fun start()
}
