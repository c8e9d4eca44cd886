package com.obdavex.di

/**
 * Something released with no value to hand out: the observers the graphs hold and the locale
 * handler of a user session.
 */
typealias SimpleReleasable = Releasable<Unit>
