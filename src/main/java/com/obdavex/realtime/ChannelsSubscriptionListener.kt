package com.obdavex.realtime

internal class ChannelsSubscriptionListener(
        private val service: RealtimeEventsServiceImpl
) : PusherChannelManager.ChannelStateListener {
    override fun onSubscriptionFailed() {}

    /**
     * Each successful subscription schedules a sync. Subscription failures are ignored.
     */
    override fun onSubscribed() {
        service.syncManager.scheduleSync()
    }
}
