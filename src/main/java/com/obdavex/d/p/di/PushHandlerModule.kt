/*
 * Binds concrete push types to their interfaces, and each provider returns its argument unchanged.
 */
package com.obdavex.d.p.di

import com.obdavex.realtime.PushHookRegistrar
import com.obdavex.realtime.PushHookRegistrarImpl
import com.obdavex.services.realtimeEvents.push.fcm.FcmTokenSource

open class PushHandlerModule {

  fun provideSource(provider: PushHookRegistrarImpl): PushHookRegistrar {
    return provider
  }

  /**
   * This is open so a subclass can supply another token source.
   */
  open fun provideTokenUseCase(fcmPushTokenUseCase: FcmTokenSource): PushTokenUseCase {
    return fcmPushTokenUseCase
  }
}
