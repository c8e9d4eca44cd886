/*
 * Supplies thumbnail settings for every URI, ignoring the argument.
 */
package com.obdavex.presenters.profile.presenter

import android.net.Uri
import com.telvobex.ui.imagepicker.ImagePickerController
import com.telvobex.ui.imagepicker.ThumbnailOptions

internal object ThumbnailOptionsProvider : ImagePickerController.ThumbnailOptionsProvider {
    /**
     * Returns an unbuilt builder, unlike CropOptionsProvider, so building it is left to the
     * caller.
     */
    override fun thumbnailOptionsFor(it: Uri): ThumbnailOptions.Builder {
        val thumbnailOptionsBuilder = ThumbnailOptions.builder()
        // Aspect 1:1 and 200 by 200 pixels give a square thumbnail.
        thumbnailOptionsBuilder.aspectX(1)
        thumbnailOptionsBuilder.aspectY(1)
        thumbnailOptionsBuilder.width(200)
        thumbnailOptionsBuilder.height(200)
        return thumbnailOptionsBuilder
    }
}
