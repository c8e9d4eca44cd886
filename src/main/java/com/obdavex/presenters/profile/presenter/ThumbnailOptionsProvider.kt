package com.obdavex.presenters.profile.presenter

import android.net.Uri
import com.telvobex.ui.imagepicker.ImagePickerController
import com.telvobex.ui.imagepicker.ThumbnailOptions

internal object ThumbnailOptionsProvider : ImagePickerController.ThumbnailOptionsProvider {
    /**
     * The URI is ignored; the builder itself is returned, not a built object.
     */
    override fun a(it: Uri): ThumbnailOptions.Builder {
        val thumbnailOptionsBuilder = ThumbnailOptions.F()
        thumbnailOptionsBuilder.a(1)
        thumbnailOptionsBuilder.b(1)
        thumbnailOptionsBuilder.e(200)
        thumbnailOptionsBuilder.d(200)
        return thumbnailOptionsBuilder
    }
}
