package com.obdavex.presenters.verification.upload.view

import android.net.Uri
import com.telvobex.ui.imagepicker.H
import io.reactivex.functions.Consumer

/**
 * Forwards each emitted Uri to the given picker's a() method.
 */
class ImageUriConsumer<T>(private val imagePicker: H) : Consumer<Uri> {
    override fun accept(t: Uri) = imagePicker.a(t)
}
