package com.obdavex.presenters.verification.upload.view

import android.net.Uri
import com.telvobex.ui.imagepicker.ImagePickerController

class ImagePickedListener(private val helper: DocumentsPreviewRecyclerHelper,
                          private val pickers: Pickers) : ImagePickerController.ImageListener {
    override fun a(image: Uri) {

    }

    override fun onImageRemoved() {

    }

    override fun onImagePicked(image: Uri) {
        val existing = helper.collectPickers().firstOrNull { it.imagePicker.currentImage() == image }
        if (existing != null) {
            // An image that is already listed replaces its picker only when its upload failed
            val uploadState = helper.uploadStates[image]
            if (uploadState != null && uploadState.isError) {
                helper.removePicker(existing)
            } else {
                // A duplicate that has not failed is rejected: showPlaceholder() is called on this
                // picker and no upload starts.
                pickers.imagePicker.showPlaceholder()
                return
            }
        }
        // A new or replacing image starts uploading first, then the temp picker is rotated.
        helper.uploader.startUpload(image)
        helper.rotateTempPicker()
    }
}
