package com.obdavex.selfupdate.data

import com.obdavex.model.selfUpdate.SelfUpdateResponse

import io.reactivex.Completable
import io.reactivex.g_2

interface SelfUpdateSource {

  fun checkForUpdate(): g_2<SelfUpdateResponse>

  fun updateIfAvailable(): Completable

  /**
   * Force downloading of latest apk
   */
  fun downloadLatestApk(): Completable
}
