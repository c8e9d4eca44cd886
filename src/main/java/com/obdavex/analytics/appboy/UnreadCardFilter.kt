package com.obdavex.analytics.appboy

import io.reactivex.functions.Function

internal object UnreadCardFilter : Function<com.appboy.events.FeedUpdatedEvent, Boolean> {
    override fun apply(it: com.appboy.events.FeedUpdatedEvent): Boolean {
        // True only when the unread card count is positive; zero or negative gives false.
        return it.unreadCardCount > 0
    }
}
