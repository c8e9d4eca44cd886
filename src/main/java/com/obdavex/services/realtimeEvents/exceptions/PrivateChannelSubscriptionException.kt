package com.obdavex.services.realtimeEvents.exceptions

/**
 * The user's private realtime channel could not be subscribed: its authorization failed.
 */
class PrivateChannelSubscriptionException(message: String?, cause: Throwable?) : Exception(message, cause)
