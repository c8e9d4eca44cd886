/*
 * Contract for building image picker controllers and for applying document upload settings to the
 * pickers it built.
 */
package com.obdavex.presenters.verification.presenter

import com.telvobex.ui.imagepicker.ImagePickerController
import com.obdavex.model.config.DocumentUploadSettings

interface DocumentImagePickerHost {

    fun applySettings(settings: DocumentUploadSettings)

    fun createPicker(builder: ImagePickerController.Builder): ImagePickerController
}
