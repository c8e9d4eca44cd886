/*
 * Keeps one process-wide holder that takes the storage component from the app component when it is
 * built, publishes it as the active storage on start, and clears it on release.
 */
package com.obdavex.e.session

import com.obdavex.App
import com.obdavex.component.StorageComponent
import com.obdavex.component.ActiveStorageHolder
import com.obdavex.di.Releasable

class SessionHolder private constructor() : Releasable<StorageComponent> {
    companion object {
        private var instance: SessionHolder? = null

        fun getInstance(): SessionHolder {
            if (instance == null)
                instance = SessionHolder()
            return instance!!
        }
    }

    val session = App.getInstance2().appComponent.storageComponent

    fun start() {
        ActiveStorageHolder.storage = session
        session.setupStorage(this)
    }

    override fun release() {
        // Only the current instance clears shared state, so releasing an older holder after a
        // newer one was created leaves the newer one in place.
        if (instance == this) {
            ActiveStorageHolder.storage = null
            instance = null
        }
    }
}
