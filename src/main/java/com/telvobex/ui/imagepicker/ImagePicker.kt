package com.telvobex.ui.imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import com.mvp.lifecycle.dispatch.NavigationDispatcher
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Image picker of one screen: opens the camera or the gallery on a click, brings the picked image
 * within the crop limits, keeps it as the current image and shows it in the bound view. Results
 * reach it as a NavigationDispatcher registered with the screen.
 */
class ImagePicker(private val controller: ImagePickerController, private val tag: String) : NavigationDispatcher {

    private var cropOptions: ImagePickerController.CropOptionsProvider? = null
    private var thumbnailOptions: ImagePickerController.ThumbnailOptionsProvider? = null
    private var listener: (() -> Unit)? = null
    private var imageListener: ImagePickerController.ImageListener? = null
    private var target: ImageTarget? = null
    private var placeholder: Drawable? = null
    private var current: Uri? = null
    private var pending = false
    private var enabled = true

    private val galleryRequest = REQUEST_BASE + (tag.hashCode() and 0xff) * 2
    private val cameraRequest = galleryRequest + 1

    init {
        controller.picker = this
    }

    fun setCropOptionsProvider(provider: ImagePickerController.CropOptionsProvider) {
        cropOptions = provider
    }

    fun setThumbnailOptionsProvider(provider: ImagePickerController.ThumbnailOptionsProvider) {
        thumbnailOptions = provider
    }

    /**
     * Called after an image was picked.
     */
    fun setOnImagePickedListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun setImageListener(listener: ImagePickerController.ImageListener) {
        imageListener = listener
    }

    /**
     * Current image, picked or set.
     */
    fun currentImage(): Uri? = current

    /**
     * True while a picked image has not been replaced by a set one.
     */
    fun isPending(): Boolean = pending

    /**
     * Sets the current image without counting it as picked; the image listener hears of it as of a
     * picked image (a document chosen outside the picker comes in this way).
     */
    fun setImage(uri: Uri?) {
        current = uri
        pending = false
        showCurrent()
        if (uri != null) imageListener?.onImagePicked(uri)
    }

    /**
     * Drawable shown while there is no image.
     */
    fun setPlaceholder(placeholder: Drawable) {
        this.placeholder = placeholder
        if (current == null) showCurrent()
    }

    /**
     * Shows the placeholder in place of any image.
     */
    fun showPlaceholder() {
        current = null
        pending = false
        target?.show(null, placeholder, null)
        controller.callbacks?.onCleared(controller.context)
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun bind(target: ImageTarget, placeholder: Drawable?, error: Drawable?, onShown: (() -> Unit)?) {
        this.target = target
        if (placeholder != null) this.placeholder = placeholder
        showCurrent()
        onShown?.invoke()
    }

    /**
     * Click handler that starts picking.
     */
    fun clickListener(): View.OnClickListener = View.OnClickListener { pick() }

    /** Takes a photo with the camera. */
    fun takePhoto() = openCamera()

    /** Adds an image as a click would. */
    fun add() = pick()

    private fun pick() {
        if (!enabled) return
        val handler = controller.handler
        if (handler != null) {
            if (current == null) handler.addImage() else handler.editImage()
            return
        }
        val dialog = controller.sourceDialog
        if (dialog == null) {
            openGallery()
        } else {
            dialog.show(onCamera = { openCamera() },
                    onGallery = { openGallery() })
        }
    }

    internal fun openGallery() {
        controller.startForResult(controller.source.galleryIntent(), galleryRequest)
    }

    internal fun openCamera() {
        controller.startForResult(controller.source.cameraIntent(), cameraRequest)
    }

    internal fun remove() {
        current = null
        pending = false
        showCurrent()
        controller.callbacks?.onRemoved(controller.context)
        imageListener?.onImageRemoved()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != galleryRequest && requestCode != cameraRequest) return
        if (resultCode != Activity.RESULT_OK || data == null) {
            controller.callbacks?.onCancelled(controller.context)
            return
        }
        val context = controller.context ?: return
        val bitmap = if (requestCode == cameraRequest) {
            data.extras?.get("data") as? Bitmap
        } else {
            data.data?.let { uri -> context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
        }
        if (bitmap == null) {
            controller.callbacks?.onUnreadable(context)
            return
        }
        val source = data.data ?: Uri.EMPTY
        current = save(context, fit(bitmap, cropOptions?.cropOptionsFor(source)), cropOptions?.cropOptionsFor(source))
        pending = true
        showCurrent()
        listener?.invoke()
        current?.let { imageListener?.onImagePicked(it) }
    }

    private fun showCurrent() {
        val uri = current
        val thumbnail = if (uri != null) thumbnailOptions?.thumbnailOptionsFor(uri)?.build() else null
        target?.show(uri, placeholder, thumbnail)
    }

    private fun fit(bitmap: Bitmap, options: CropOptions?): Bitmap {
        if (options == null) return bitmap
        val scale = minOf(1f, options.maxWidth.toFloat() / bitmap.width, options.maxHeight.toFloat() / bitmap.height)
        if (scale >= 1f) return bitmap
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1),
                (bitmap.height * scale).toInt().coerceAtLeast(1), true)
    }

    /**
     * Writes the image as JPEG into the cache, lowering the quality until it fits maxBytes.
     */
    private fun save(context: Context, bitmap: Bitmap, options: CropOptions?): Uri {
        val maxBytes = options?.maxBytes ?: Int.MAX_VALUE
        var quality = 95
        var bytes: ByteArray
        do {
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            bytes = out.toByteArray()
            quality -= 10
        } while (bytes.size > maxBytes && quality > 5)
        val dir = File(context.cacheDir, controller.appName).apply { mkdirs() }
        val file = File(dir, "${controller.tag}-${System.currentTimeMillis()}.jpg")
        file.writeBytes(bytes)
        return Uri.fromFile(file)
    }

    companion object {
        private const val REQUEST_BASE = 0x3000
    }
}
