package com.obdavex.realtime

import app.pusher.a_2
import app.pusher.c_2
import com.obdavex.d.p.di.DefaultPushTokenManager
import com.obdavex.services.realtimeEvents.api.RealtimeEventsApi
import com.obdavex.services.realtimeEvents.api.model.RealtimeEventsMapper
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

open class RealtimeEventsModule(private val pusherAppId: String) {

    fun providePusherConfig(): PusherConfig {
        // first holds "eu" and second the app id. Both are read in providePusherClient.
        return PusherConfig("eu", pusherAppId)
    }

    fun provideEventsMapper(): RealtimeEventsMapper {
        return Mappers.getMapper(RealtimeEventsMapper::class.java)
    }

    fun provideEventsApi(retrofit: Retrofit): RealtimeEventsApi {
        return retrofit.create(RealtimeEventsApi::class.java)
    }

    fun providePusherClient(pusherConfig: PusherConfig, authorizer: PusherAuthorizer): a_2 {
        val pusherClientOptions = c_2()
        pusherClientOptions.b(pusherConfig.first)
        pusherClientOptions.a(authorizer)

        // The client is built from pusherConfig.second, with options carrying pusherConfig.first
        // and the authorizer.
        return a_2(pusherConfig.second, pusherClientOptions)
    }

    fun provideRealtimeService(realTimeEventsService: RealtimeEventsServiceImpl): RealtimeEventsService {
        // Exposes the same instance under its interface. No new object is created.
        return realTimeEventsService
    }

    /**
     * Open so that a subclass can bind a PushHookRegistry other than DefaultPushTokenManager.
     */
    open fun provideHookRegistry(provider: DefaultPushTokenManager): PushHookRegistry {
        return provider
    }
}
