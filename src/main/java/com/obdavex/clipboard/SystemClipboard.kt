/*
 * Implements Clipboard by delegating each call to helper extensions on an Android
 * ClipboardManager.
 */
package com.obdavex.clipboard

import android.content.ClipboardManager
import app.context.toClipboard
import app.context.getTextFromClipboard

class SystemClipboard(private val manager: ClipboardManager) : Clipboard {

    override fun setText(text: CharSequence?) {
        // Null text is passed through unchanged to the toClipboard extension.
        manager.toClipboard(text)
    }

    override fun getText(): CharSequence? {
        return manager.getTextFromClipboard()
    }
}
