/*
 * When run, looks up the day field inside the owning listener's picker and requests focus for it;
 * DatePickerEditorListener posts it.
 */
package com.garnodor.wand.date

import app.res.ViewIds
import com.garnodor.wand.text.EditTextWithSoftKeyboardListener

internal class FocusDayRunnable(
    private val owner: DatePickerEditorListener
) : Runnable {
    override fun run() {
        val et = owner.picker.findViewById<EditTextWithSoftKeyboardListener>(ViewIds.etDay)
        et.requestFocus()
    }
}
