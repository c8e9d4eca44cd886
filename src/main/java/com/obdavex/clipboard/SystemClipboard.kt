package com.obdavex.clipboard

import android.content.ClipboardManager
import app.extensions.context.copyToClipboard
import app.extensions.context.getTextFromClipboard

/**
 * Delegates both operations to ClipboardManager extension functions.
 */
class SystemClipboard(private val manager: ClipboardManager) : Clipboard {

    override fun setText(text: CharSequence?) {
        manager.copyToClipboard(text)
    }

    override fun getText(): CharSequence? {
        return manager.getTextFromClipboard()
    }
}
