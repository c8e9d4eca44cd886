package com.telvobex.ui.imagepicker

import android.content.Intent
import android.provider.MediaStore

/**
 * The intents a picked image comes from: the gallery, or a camera shot returned as a bitmap.
 */
open class ImageSource {

    open fun galleryIntent(): Intent =
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)

    open fun cameraIntent(): Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
}
