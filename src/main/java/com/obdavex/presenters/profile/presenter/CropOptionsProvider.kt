/*
 * Supplies the same crop limits for every URI, ignoring the argument.
 */
package com.obdavex.presenters.profile.presenter

import android.net.Uri
import com.telvobex.ui.imagepicker.ImagePickerController
import com.telvobex.ui.imagepicker.CropOptions

internal object CropOptionsProvider : ImagePickerController.CropOptionsProvider {
    override fun cropOptionsFor(it: Uri): CropOptions {
        val cropOptionsBuilder = CropOptions.builder()
        // The byte limit is 2 * 1024 * 1024 = 2,097,152 bytes, with width and height each capped
        // at 1600 pixels.
        cropOptionsBuilder.maxBytes(2 * 1024 * 1024)
        cropOptionsBuilder.maxWidth(1600)
        cropOptionsBuilder.maxHeight(1600)
        return cropOptionsBuilder.build()
    }
}
