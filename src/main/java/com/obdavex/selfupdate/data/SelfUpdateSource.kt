/*
 * Contract for checking for an update, which may complete empty, downloading it when present, or
 * forcing the latest download.
 */
package com.obdavex.selfupdate.data

import com.obdavex.model.selfUpdate.SelfUpdateResponse

import io.reactivex.Completable
import io.reactivex.Maybe

interface SelfUpdateSource {

  fun checkForUpdate(): Maybe<SelfUpdateResponse>

  fun updateIfAvailable(): Completable

  /**
   * Force downloading of latest apk
   */
  fun downloadLatestApk(): Completable
}
