/*
 * Rx Action that clears the stored push token through the manager's use case.
 */
package com.obdavex.d.p.di

import io.reactivex.functions.Action

internal class ClearTokenAction(private val manager: DefaultPushTokenManager) : Action {

  override fun run() {
    manager.pushTokenUseCase.clearToken()
  }
}
