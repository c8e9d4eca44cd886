package com.obdavex.di

/**
 * Holds something for the length of a session; SessionManager releases every registered one when
 * the session closes.
 */
interface Releasable<T> {
    fun release()
}
