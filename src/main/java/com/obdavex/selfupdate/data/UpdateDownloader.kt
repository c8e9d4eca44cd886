/*
 * Starts an APK download from url; version may be null.
 */
package com.obdavex.selfupdate.data

import io.reactivex.Completable

interface UpdateDownloader {

  fun downloadApk(url: String, version: String?): Completable
}
