/*
 * Builds the objects behind realtime events. It supplies the Pusher config from the app id, the
 * MapStruct events mapper, and the Retrofit events API. It also builds a PusherClient that uses
 * the authorizer and can be redirected to another host, plus the service and hook registry. The
 * config pair feeds providePusherClient, whose first value sets the cluster and whose second value
 * becomes the client key.
 */
package com.obdavex.realtime

import app.pusher.PusherClient
import app.pusher.PusherClientOptions
import com.obdavex.d.p.di.DefaultPushTokenManager
import com.obdavex.services.realtimeEvents.api.RealtimeEventsApi
import com.obdavex.services.realtimeEvents.api.model.RealtimeEventsMapper
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

open class RealtimeEventsModule(private val pusherAppId: String) {

    fun providePusherConfig(): StringPair {
        // The cluster is fixed; the app id supplied to the module becomes the key.
        return StringPair("eu", pusherAppId)
    }

    fun provideEventsMapper(): RealtimeEventsMapper {
        // MapStruct returns its generated implementation of the mapper interface.
        return Mappers.getMapper(RealtimeEventsMapper::class.java)
    }

    fun provideEventsApi(retrofit: Retrofit): RealtimeEventsApi {
        return retrofit.create(RealtimeEventsApi::class.java)
    }

    fun providePusherClient(pusherConfig: StringPair, authorizer: PusherAuthorizer): PusherClient {
        val pusherClientOptions = PusherClientOptions()
        pusherClientOptions.setCluster(pusherConfig.first)
        pusherClientOptions.setAuthorizer(authorizer)
        // The setting pusher.host (and pusher.port) points the client at a server on this machine.
        System.getProperty("pusher.host")?.let {
            // The port defaults to 80 when pusher.port is unset, and encryption is switched off.
            pusherClientOptions.setHost(it).setWsPort(Integer.getInteger("pusher.port", 80)).setEncrypted(false)
        }

        return PusherClient(pusherConfig.second, pusherClientOptions)
    }

    fun provideRealtimeService(realTimeEventsService: RealtimeEventsServiceImpl): RealtimeEventsService {
        return realTimeEventsService
    }

    /**
     * Open so that subclasses can supply a different registry.
     */
    open fun provideHookRegistry(provider: DefaultPushTokenManager): PushHookRegistry {
        return provider
    }
}
