/*
 * Records the token as the last one sent, and runs once device registration completes.
 */
package com.obdavex.d.p.di

import io.reactivex.functions.Action

internal class StoreTokenAction(
  private val owner: TokenRegistrationFunction,
  private val token: String
) : Action {

  override fun run() {
    owner.manager.pushPreferences.lastSentPushTokenToServer = token
  }
}
