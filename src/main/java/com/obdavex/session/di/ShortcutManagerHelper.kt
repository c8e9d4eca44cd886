/*
 * Keeps the app's dynamic launcher shortcuts in step with the user session on Android 7.1 and
 * later. start subscribes to session-started, token-updated and session-closed events on the bus,
 * observed on the main scheduler, and then evaluates once. Each event reruns the same check
 * through ShortcutRefreshConsumer. The check publishes shortcuts for a usable session and clears
 * them otherwise.
 */
package com.obdavex.session.di

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ShortcutManager
import com.obdavex.di.cache.EventBus
import com.obdavex.di.cache.EventJoin
import com.obdavex.session.SessionManager
import com.obdavex.utils.ErrorLogger
import com.obdavex.utils.SdkVersion
import io.reactivex.Scheduler

/**
 * Helper to update dynamic shortcuts for [ShortcutManager] (Nougat MR1 and over)
 * whenever the user session changes.
 */
class ShortcutManagerHelper(private val userSession: SessionManager,
                            private val bus: EventBus,
                            private val mainScheduler: Scheduler,
                            private val context: Context) : AppStarter {

    @SuppressLint("NewApi")
    override fun start() {
        // On older versions neither the subscription nor the initial update happens.
        if (!SdkVersion.isAtLeastNougatMr1()) return
        subscribeToSessionEvents()
        // Runs once immediately so the shortcuts match the current session without waiting for an
        // event.
        updateShortcuts()
    }

    internal fun updateShortcuts() {
        try {
            when {
                // Shortcuts are published only for an active, unexpired session holding a
                // token; every other state clears them.
                userSession.isSessionActive
                        && !userSession.isExpired
                        && userSession.hasToken() -> publishShortcuts()
                else -> clearShortcuts()
            }
        } catch (e: Exception) {
            // Exceptions from the session checks or from ShortcutManager are reported and
            // swallowed, so they never reach the subscription's error path and end it.
            ErrorLogger.reportException(e)
        }

    }

    @SuppressLint("CheckResult")
    private fun subscribeToSessionEvents() {
        // The returned Disposable is not kept, so this class never disposes the subscription.
        bus.observe(EventJoin.of(SessionManager.SessionStartedEvent::class.java,
                SessionManager.TokenUpdatedEvent::class.java,
                SessionManager.SessionClosedEvent::class.java))
                .observeOn(mainScheduler)
                .subscribe(ShortcutRefreshConsumer(this), ErrorLogger.errorConsumer)
    }

    private fun clearShortcuts() {
        if (!SdkVersion.isAtLeastNougatMr1()) return
        val manager = context.getSystemService(ShortcutManager::class.java)
        manager.removeAllDynamicShortcuts()
    }

    private fun publishShortcuts() {
        if (!SdkVersion.isAtLeastNougatMr1()) return
        val manager: ShortcutManager = context.getSystemService(ShortcutManager::class.java)
        manager.dynamicShortcuts = emptyList()
    }

}
