/*
 * Handles image events for a listed picker. A picked image starts its upload unless a non-pending
 * state for it is already known. Removing the image cancels that upload and drops the picker's
 * row.
 */
package com.obdavex.presenters.verification.upload.view

import android.net.Uri
import com.telvobex.ui.imagepicker.ImagePickerController

class UploadImagePickerListener(private val helper: DocumentsPreviewRecyclerHelper,
                                private val pickers: Pickers) : ImagePickerController.ImageListener {
    /**
     * Seeded from the picker and replaced in onImagePicked(), so onImageRemoved() cancels the upload of the latest image.
     */
    private var imageUri: Uri? = pickers.imagePicker.currentImage()

    override fun onImageRemoved() {
        imageUri?.let {
            helper.uploader.cancelUpload(it)
        }
        helper.removePicker(pickers)
    }

    override fun a(image: Uri) {

    }

    override fun onImagePicked(image: Uri) {
        imageUri = image
        val uploadState = helper.uploadStates[image]
        // A missing state counts as pending, so a URI not seen before is uploaded. A URI with any
        // non-pending state is left alone.
        if (uploadState?.isPending ?: true) {
            helper.uploader.startUpload(image)
        }
    }
}
