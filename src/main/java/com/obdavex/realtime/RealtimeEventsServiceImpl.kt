/*
 * Starts and stops realtime events. execute enables push handling, derives the channel name from
 * the session id and wires the listeners. ChannelsSubscriptionListener then schedules a sync after
 * each private subscription, and ConnectionListener calls onConnected again on every reconnect.
 * reset clears the channel state, detaches the connection listener and disables push handling
 * before unsubscribing.
 */
package com.obdavex.realtime

import com.obdavex.session.SessionManager
import com.obdavex.core.dashboard.Synchronizer
import com.obdavex.core.components.crypt.CryptionException
import com.obdavex.core.components.crypt.DataCipher
import com.obdavex.utils.ErrorLogger
import com.obdavex.utils.toUpperEn

class RealtimeEventsServiceImpl(
        private val pushMessagesSubscriptionManager: RealtimePushManager,
        internal val channelsSubscriptionManager: PusherChannelManager,
        private val connectionManager: PusherConnectionMonitor,
        private val cipher: DataCipher,
        private val userSession: SessionManager,
        internal val syncManager: Synchronizer
) : RealtimeEventsService {

    override fun reset() {
        // Tells the channel manager it is disconnected before the connection listener is detached,
        // so that no reconnect callback reaches this service afterwards.
        channelsSubscriptionManager.onDisconnected()
        connectionManager.setConnectionListener(null)
        connectionManager.setMonitoring(false)
        connectionManager.startMonitoring()
        pushMessagesSubscriptionManager.setEnabled(false)
        // Unsubscribe errors are turned into completion, and the resulting subscription is not
        // kept.
        pushMessagesSubscriptionManager.unsubscribe().onErrorComplete().subscribe()
    }

    override fun execute() {
        pushMessagesSubscriptionManager.setEnabled(true)
        try {
            val sessionId = userSession.sessionId
            // A null or empty session id is passed through unchanged, so "" stays "". Any other id
            // is encrypted and upper-cased.
            val channelName: String?
            if (sessionId == null || sessionId.isEmpty()) {
                channelName = sessionId
            } else {
                channelName = cipher.encrypt(sessionId).toUpperEn()
            }
            channelsSubscriptionManager.setChannel(channelName)
        } catch (e: CryptionException) {
            ErrorLogger.logException(e)
        }

        channelsSubscriptionManager.onConnected()
        // These listeners tie the channel and connection managers back to this service's
        // syncManager and channelsSubscriptionManager.
        channelsSubscriptionManager.setListener(ChannelsSubscriptionListener(this))
        connectionManager.setConnectionListener(ConnectionListener(this))
        connectionManager.setMonitoring(true)
    }
}
