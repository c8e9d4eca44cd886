/*
 * Asks the API about updates for appVersion, mapping the reply to SelfUpdateResponse, and
 * downloads through UpdateDownloader; updateIfAvailable downloads only when that Maybe emits, so
 * an empty result completes with no download.
 */
package com.obdavex.selfupdate.data

import com.obdavex.model.selfUpdate.SelfUpdateResponse
import com.obdavex.services.selfUpdate.api.SelfUpdateApi
import com.obdavex.services.selfUpdate.api.model.SelfUpdateMapper

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Maybe

class SelfUpdateRepository(
    private val appVersion: String,
    private val api: SelfUpdateApi,
    private val updateDownloader: UpdateDownloader,
    private val network: Scheduler,
    private val selfUpdateMapper: SelfUpdateMapper
) : SelfUpdateSource {

  override fun checkForUpdate(): Maybe<SelfUpdateResponse> {
    return api.checkForUpdate(appVersion)
        .map(selfUpdateMapper::toSelfUpdateResponse)
        .subscribeOn(network)
  }

  override fun updateIfAvailable(): Completable {
    return checkForUpdate()
        .flatMapCompletable { updateDownloader.downloadApk(it.url!!, it.version) }
        .subscribeOn(network)
  }

  override fun downloadLatestApk(): Completable {
    // downloadApk enqueues as soon as it is called, so subscribeOn does not move that work to the
    // network scheduler; the null version leaves the title as appName.
    return updateDownloader.downloadApk("https://files.app.example//latest.apk", null)
        .subscribeOn(network)
  }
}
