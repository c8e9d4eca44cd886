/*
 * Erases the whole text and strips every span after each edit, so a field watched by it stays
 * empty.
 */
package com.obdavex.presenters.verification.address.view

import android.text.Editable
import app.spans.TextWatcherAdapter

class ClearingTextWatcher internal constructor(): TextWatcherAdapter(){

    private var clearing = false

    override fun afterTextChanged(s: Editable) {
        clearing = true

        // clear value
        s.clear()

        // clear all spans
        s.clearSpans()

        clearing = false
    }

}
