package com.obdavex.realtime

internal class ChannelsSubscriptionListener(
        private val service: RealtimeEventsServiceImpl
) : PusherChannelManager.ChannelStateListener {
    override fun onPublicSubscribed() {}

    /**
     * Each successful private channel subscription schedules a sync; the public one needs none.
     */
    override fun onPrivateSubscribed() {
        service.syncManager.scheduleSync()
    }
}
