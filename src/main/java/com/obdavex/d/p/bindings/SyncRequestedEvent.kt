/*
 * Marker event without data, published by SyncHandler after syncAll returns.
 */
package com.obdavex.d.p.bindings

import com.obdavex.di.cache.Event

class SyncRequestedEvent : Event
