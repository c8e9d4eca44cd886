package com.telvobex.ui.imagepicker

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Where the picker runs (an activity or a fragment), where pictures come from and how it asks for
 * them.
 */
class ImagePickerController private constructor(
        private val activity: FragmentActivity?,
        private val fragment: Fragment?,
        internal val source: ImageSource,
        internal val multiple: Boolean,
        internal val sourceDialog: ImageSourceDialog?,
        internal val tag: String,
        internal val appName: String,
        internal val callbacks: ImagePickerCallbacks?,
        internal val handler: PickerClickHandler?
) {

    /**
     * The picker this controller drives; set when the picker is made over it.
     */
    internal var picker: ImagePicker? = null

    /**
     * Crop limits for a picked image.
     */
    interface CropOptionsProvider {
        fun cropOptionsFor(uri: Uri): CropOptions
    }

    /**
     * Thumbnail options for a picked image.
     */
    interface ThumbnailOptionsProvider {
        fun thumbnailOptionsFor(uri: Uri): ThumbnailOptions.Builder
    }

    /**
     * Told of a picked image (onImagePicked), of an image set without picking (a(uri)) and of its
     * removal (onImageRemoved).
     */
    interface ImageListener {
        fun a(image: Uri)
        fun onImageRemoved()
        fun onImagePicked(image: Uri)
    }

    /** Picks from the gallery. */
    fun pickFromGallery() {
        picker?.openGallery()
    }

    /** Removes the current image. */
    fun removeImage() {
        picker?.remove()
    }

    /** Takes a photo with the camera. */
    fun takePhoto() {
        picker?.openCamera()
    }

    /** The current image. */
    fun currentImage(): Uri? = picker?.currentImage()

    /** Shows the current image in the device's image viewer. */
    fun viewImage() {
        val uri = currentImage() ?: return
        context?.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    internal val context: Context?
        get() = activity ?: fragment?.context

    internal fun startForResult(intent: Intent, requestCode: Int) {
        if (fragment != null) fragment.startActivityForResult(intent, requestCode)
        else activity?.startActivityForResult(intent, requestCode)
    }

    class Builder internal constructor() {
        private var activity: FragmentActivity? = null
        private var fragment: Fragment? = null
        private var source = ImageSource()
        private var multiple = false
        private var sourceDialog: ImageSourceDialog? = null
        private var tag = "image-picker"
        private var appName = "images"
        private var callbacks: ImagePickerCallbacks? = null
        private var handler: PickerClickHandler? = null

        fun activity(activity: FragmentActivity?) = apply { this.activity = activity }

        fun fragment(fragment: Fragment?) = apply { this.fragment = fragment }

        fun source(source: ImageSource) = apply { this.source = source }

        fun multiple(multiple: Boolean) = apply { this.multiple = multiple }

        fun sourceDialog(sourceDialog: ImageSourceDialog) = apply { this.sourceDialog = sourceDialog }

        fun tag(tag: String) = apply { this.tag = tag }

        fun appName(appName: String) = apply { this.appName = appName }

        fun callbacks(callbacks: ImagePickerCallbacks) = apply { this.callbacks = callbacks }

        /**
         * The handler asked what to do on a click: add an image, or edit the current one.
         */
        fun handler(handler: PickerClickHandler) = apply { this.handler = handler }

        fun build(): ImagePickerController = ImagePickerController(activity, fragment, source, multiple, sourceDialog, tag, appName, callbacks, handler)
                .also { handler?.attach(it) }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
