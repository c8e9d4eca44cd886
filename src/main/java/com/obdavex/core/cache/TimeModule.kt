/*
 * Binding that returns a new SystemTimeSource on each provide call.
 */
package com.obdavex.core.cache

class TimeModule {

    fun provideTimeSource(): TimeSource {
        return SystemTimeSource()
    }
}
