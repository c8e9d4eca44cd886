/*
 * Clears resettable app data on the io scheduler while background sync is paused, then resyncs
 * when a session with a token remains. A ReentrantLock makes concurrent resets on one instance run
 * one after another, so a second reset cannot start clearing while another is still clearing or
 * resyncing.
 */
package com.obdavex.reset

import app.util.logTag
import com.obdavex.session.SessionManager
import com.obdavex.core.dashboard.Synchronizer
import com.obdavex.core.components.preferences.SessionPreferencesManager
import com.obdavex.ping.data.PingRepository
import com.obdavex.preferences.di.ResetCleaner
import com.obdavex.utils.AppLogger
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class ResetFacadeImpl(
        appPreferences: SessionPreferencesManager,
        private val pingService: PingRepository,
        private val userSession: SessionManager,
        private val syncManager: Synchronizer,
        private val io: Scheduler,
        private val resetService: ResetCleaner
) : ResetFacade {

    private val preferences = appPreferences.openPreferences("reset-facade-prefs", 0)
    private val lock = ReentrantLock()

    companion object {}

    override fun reset(): Completable {
        return Completable.fromAction {
            lock.withLock {
                AppLogger.debug(logTag, "resetting data")
                // Sync is suspended before clearing and resumed in finally, so a failing clear
                // still resumes it; the exception then fails the Completable and skips the resync.
                syncManager.setSuspended(true)
                try {
                    resetService.clearStorage()
                    resetService.clearResettableKeys()
                } finally {
                    syncManager.setSuspended(false)
                }
                // Resync runs only for an active session that holds a token; otherwise the cleared
                // data stays empty until a later sync.
                if (userSession.isSessionActive() && userSession.hasToken()) {
                    syncManager.syncAll()
                }
            }
        }.subscribeOn(io)
    }

    /**
     * Ignores the timestamp and emits false on every call.
     */
    override fun isResetDue(timestamp: Long): Single<Boolean> {
        return Single.just(false)
    }
}
