/*
 * Shows a two-button alert: the positive button runs the camera callback and the negative one runs
 * the gallery callback. The labels come from string resources, with English text used when there
 * is no context.
 */
package com.telvobex.ui.imagepicker

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.obdavex.R
import common.ui.dialogs.alert.AlertDialogManager

/**
 * Asks whether the picture comes from the camera or from the gallery.
 */
open class ImageSourceDialog(context: Context?, fragmentManager: FragmentManager?, tag: String) :
        AlertDialogManager(fragmentManager, tag) {

    /**
     * Read once, at construction; a null context gives the fixed English label.
     */
    private val cameraText: CharSequence = context?.getText(R.string.image_picker_camera) ?: "Camera"
    private val galleryText: CharSequence = context?.getText(R.string.image_picker_gallery) ?: "Gallery"

    fun show(onCamera: () -> Unit, onGallery: () -> Unit) {
        setPositiveButton(cameraText) { _, _ -> onCamera() }
        setNegativeButton(galleryText) { _, _ -> onGallery() }
        show()
    }
}
