package com.obdavex.session.di

import com.obdavex.di.cache.Event
import io.reactivex.functions.Consumer

/**
 * Refreshes the dynamic shortcuts on each session event.
 */
internal class ShortcutRefreshConsumer(private val helper: ShortcutManagerHelper) : Consumer<Event> {
    /**
     * The event content is ignored; every matching event triggers a full refresh.
     */
    override fun accept(event: Event) {
        helper.updateShortcuts()
    }
}
