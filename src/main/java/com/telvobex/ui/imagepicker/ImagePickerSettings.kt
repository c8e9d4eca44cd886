package com.telvobex.ui.imagepicker

import com.telvobex.ui.imagepicker.a.ImageLoader

/**
 * The image picker's settings: d() starts a set, a(loader) gives it the image loader, a() makes
 * it the set in use.
 */
class ImagePickerSettings private constructor() {

    var loader: ImageLoader? = null
        private set

    fun a(loader: ImageLoader): ImagePickerSettings = apply { this.loader = loader }

    fun a() {
        current = this
    }

    companion object {

        var current: ImagePickerSettings? = null
            private set

        fun d(): ImagePickerSettings = ImagePickerSettings()
    }
}
