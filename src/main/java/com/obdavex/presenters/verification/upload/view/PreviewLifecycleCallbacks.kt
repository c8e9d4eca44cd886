/*
 * Ties one picker's lifecycle to the list. On removal, cancellation, an unreadable image or
 * clearing, it first runs the base ImagePickerCallbacks handling. It then asks the helper to
 * remove the picker whose id matches the tag given when this object was constructed.
 */
package com.obdavex.presenters.verification.upload.view

import android.content.Context
import com.telvobex.ui.imagepicker.ImagePickerCallbacks

class PreviewLifecycleCallbacks(private val helper: DocumentsPreviewRecyclerHelper,
                                private val tag: String) : ImagePickerCallbacks() {
    override fun onRemoved(context: Context?) {
        super.onRemoved(context)
        helper.removePickerById(tag)
    }

    override fun onCancelled(context: Context?) {
        super.onCancelled(context)
        helper.removePickerById(tag)
    }

    override fun onUnreadable(context: Context?) {
        super.onUnreadable(context)
        helper.removePickerById(tag)
    }

    override fun onCleared(context: Context?) {
        super.onCleared(context)
        helper.removePickerById(tag)
    }
}
