/*
 * Binds the Synchronizer interface to the SyncManager instance it is given.
 */
package com.obdavex.core.dashboard

class SyncModule {

    fun provideSynchronizer(syncManager: SyncManager): Synchronizer {
        return syncManager
    }
}
