/*
 * Marker type for everything that can be published on an EventBus.
 */
package com.obdavex.di.cache

interface Event
