/*
 * Lazily fetches the session dependencies from the app component on the first get and caches them
 * until release clears the cache.
 */
package com.obdavex.di4

import com.obdavex.App
import com.obdavex.di.Releasable

object SessionHolder : Releasable<SessionDependencies> {
    private var instance: SessionDependencies? = null

    fun get(): SessionDependencies {
        return instance.let {
            // After a release, the next get asks the app component again.
            instance = it ?: App.getInstance2().appComponent.sessionDependencies()
            instance!!
        }
    }

    override fun release() {
        instance = null
    }
}
