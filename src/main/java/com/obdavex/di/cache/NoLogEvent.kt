/*
 * Marker interface. PublishEventBus skips its log line for events that implement it.
 */
package com.obdavex.di.cache

interface NoLogEvent
