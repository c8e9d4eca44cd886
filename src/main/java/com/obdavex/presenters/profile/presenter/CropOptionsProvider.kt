package com.obdavex.presenters.profile.presenter

import android.net.Uri
import com.telvobex.ui.imagepicker.ImagePickerController
import com.telvobex.ui.imagepicker.CropOptions

internal object CropOptionsProvider : ImagePickerController.CropOptionsProvider {
    /**
     * The URI is ignored; every image gets the same options.
     */
    override fun a(it: Uri): CropOptions {
        val cropOptionsBuilder = CropOptions.a()
        // 2 * 1024 * 1024 = 2,097,152.
        cropOptionsBuilder.a(2 * 1024 * 1024)
        cropOptionsBuilder.c(1600)
        cropOptionsBuilder.b(1600)
        return cropOptionsBuilder.a()
    }
}
