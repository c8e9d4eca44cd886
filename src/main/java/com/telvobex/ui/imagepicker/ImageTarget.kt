/*
 * Shows a uri in the wrapped ImageView through Glide, or only the placeholder when the uri is
 * null. While the image loads, the view keeps its current drawable. A failed load shows the
 * placeholder.
 */
package com.telvobex.ui.imagepicker

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Shows the picker's image in an ImageView.
 */
open class ImageTarget(private val view: ImageView) {

    fun getView(): ImageView = view

    /**
     * Drawable kept on screen while a new image loads.
     */
    open fun loadingPlaceholder(): Drawable? = view.drawable

    internal fun show(uri: Uri?, placeholder: Drawable?, thumbnail: ThumbnailOptions?) {
        if (uri == null) {
            view.setImageDrawable(placeholder)
            return
        }
        var request = Glide.with(view).load(uri).placeholder(loadingPlaceholder() ?: placeholder).error(placeholder)
        // Resizing and cropping apply only when both sides are positive, so a builder left at its
        // zero defaults adds no override.
        if (thumbnail != null && thumbnail.width > 0 && thumbnail.height > 0) {
            request = request.override(thumbnail.width, thumbnail.height).centerCrop()
        }
        request.into(view)
    }
}
