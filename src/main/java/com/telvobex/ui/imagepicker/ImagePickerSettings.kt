package com.telvobex.ui.imagepicker

import com.telvobex.ui.imagepicker.a.ImageLoader

/**
 * The image picker's settings: create() starts a set, withLoader(loader) gives it the image loader,
 * makeCurrent() makes it the set in use.
 */
class ImagePickerSettings private constructor() {

    var loader: ImageLoader? = null
        private set

    fun withLoader(loader: ImageLoader): ImagePickerSettings = apply { this.loader = loader }

    fun makeCurrent() {
        current = this
    }

    companion object {

        var current: ImagePickerSettings? = null
            private set

        fun create(): ImagePickerSettings = ImagePickerSettings()
    }
}
