/*
 * Marker event without data, published by ProfileRefreshHandler after refreshProfile.
 */
package com.obdavex.d.p.bindings

import com.obdavex.di.cache.Event

class ProfileRefreshedEvent : Event
