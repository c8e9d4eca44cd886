/*
 * Queues an APK download with Android's DownloadManager as soon as downloadApk is called, not on
 * subscription, so the returned Completable only reports whether enqueuing worked, not whether the
 * file arrived. Setup or enqueue exceptions are logged and returned as an error.
 */
package com.obdavex.selfupdate.data

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

import com.obdavex.utils.ErrorLogger

import io.reactivex.Completable

class ApkDownloader(
    private val context: Context,
    private val appName: String
) : UpdateDownloader {

  override fun downloadApk(url: String, version: String?): Completable {
    if (url.isEmpty()) {
      return Completable.error(IllegalArgumentException("url is empty"))
    }

    return try {
      val request = DownloadManager.Request(Uri.parse(url))
      // With appName "App" and version "2.1" the title is "App 2.1" and the file "App 2.1.apk"; a
      // null version gives just "App".
      val title = appName + (version?.let { " $version" } ?: "")
      request.setTitle(title)
      request.setMimeType("application/vnd.android.package-archive")
      request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$title.apk")
      request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
      val service = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
      service.enqueue(request)
      Completable.complete()
    } catch (e: Exception) {
      ErrorLogger.logException(e)
      Completable.error(e)
    }
  }
}
