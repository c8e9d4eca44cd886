package com.obdavex.presenters.verification.upload.view

import android.net.Uri
import com.telvobex.ui.imagepicker.ImagePicker
import io.reactivex.functions.Consumer

/**
 * Forwards each emitted Uri to the given picker's setImage() method.
 */
class ImageUriConsumer<T>(private val imagePicker: ImagePicker) : Consumer<Uri> {
    override fun accept(t: Uri) = imagePicker.setImage(t)
}
