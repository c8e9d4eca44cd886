package com.obdavex.presenters.verification.upload.view

import android.content.Context
import com.telvobex.ui.imagepicker.ImagePickerCallbacks

/**
 * Each of the four overrides runs the base behaviour first, then removes the picker registered
 * under tag.
 */
class PreviewLifecycleCallbacks(private val helper: DocumentsPreviewRecyclerHelper,
                                private val tag: String) : ImagePickerCallbacks() {
    override fun a(context: Context?) {
        super.a(context)
        helper.removePickerById(tag)
    }

    override fun b(context: Context?) {
        super.b(context)
        helper.removePickerById(tag)
    }

    override fun c(context: Context?) {
        super.c(context)
        helper.removePickerById(tag)
    }

    override fun e(context: Context?) {
        super.e(context)
        helper.removePickerById(tag)
    }
}
