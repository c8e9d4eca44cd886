package com.obdavex.presenters.verification.presenter

import android.net.Uri
import com.telvobex.ui.imagepicker.ImagePickerController
import com.telvobex.ui.imagepicker.CropOptions
import com.obdavex.model.config.DocumentUploadSettings

internal class DocumentUploadSettingsProvider(
    private val settings: DocumentUploadSettings
) : ImagePickerController.CropOptionsProvider {
    /**
     * The same scaledUploadSize is passed to both maxHeight and maxWidth. maxUploadSize is narrowed with toInt.
     */
    override fun cropOptionsFor(uri: Uri): CropOptions {
        val builder = CropOptions.builder()
        builder.maxBytes(settings.docsMaxUploadSize.toInt())
        builder.maxHeight(settings.scaledUploadSize)
        builder.maxWidth(settings.scaledUploadSize)
        return builder.build()
    }
}
