package com.obdavex.realtime

import com.pusher.client.AuthorizationFailureException
import com.pusher.client.Authorizer
import com.obdavex.core.components.network.JsonConverter
import com.obdavex.services.realtimeEvents.api.RealtimeEventsApi

class PusherAuthorizer(
        private val apiProvider: dagger.Lazy<RealtimeEventsApi>,
        private val jsonConverter: JsonConverter
) : Authorizer {
    @Throws(AuthorizationFailureException::class)
    override fun authorize(channelName: String, socketId: String): String {
        // The argument order is swapped relative to authorize(). Any exception from the API, the wait for its answer
        // or JSON conversion is rethrown as AuthorizationFailureException.
        try {
            return jsonConverter.toJson(apiProvider.get().getAuthToken(socketId, channelName).blockingGet())
        } catch (e: Exception) {
            throw AuthorizationFailureException(e)
        }

    }
}
