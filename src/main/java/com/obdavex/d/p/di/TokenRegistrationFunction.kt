package com.obdavex.d.p.di

import app.common.util.optional.Optional
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class TokenRegistrationFunction(val manager: DefaultPushTokenManager) :
  Function<Optional<String>, CompletableSource> {

  override fun apply(it: Optional<String>): CompletableSource {
    // Calls get() unchecked, so only present tokens may reach this function.
    val token = it.get()
    // The token is only registered when it differs from the one last sent to the server.
    return if (manager.pushPreferences.lastSentPushTokenToServer != token) {
      // Skips the network request when this token was already sent.
      manager.api
        .registerDevice(token)
        .doOnComplete(StoreTokenAction(this, token))
        .subscribeOn(manager.networkScheduler)
    } else {
      Completable.complete()
    }
  }
}
