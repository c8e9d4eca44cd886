/*
 * Handles IME actions for a WandDatePickerView. When the year is valid but the day is not, it
 * queues a FocusDayRunnable to focus the day field. Otherwise, on Done, it hides the keyboard from
 * the year field. The action is then forwarded to the picker's own editorActionListener.
 */
package com.garnodor.wand.date

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.res.ViewIds
import app.shimmer.hideKeyboard
import com.garnodor.wand.text.EditTextWithSoftKeyboardListener

internal class DatePickerEditorListener(
    internal val picker: WandDatePickerView
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val result = picker.validationResult
        if (result.validYear && !result.validDay) {
            // Posting to the day field's handler runs the focus request as a later message, not
            // inside this callback.
            picker.findViewById<EditTextWithSoftKeyboardListener>(ViewIds.etDay)
                .handler
                .post(FocusDayRunnable(this))
        } else if (actionId == EditorInfo.IME_ACTION_DONE) {
            val et = picker.findViewById<EditTextWithSoftKeyboardListener>(ViewIds.etYear)
            et.hideKeyboard()
        }
        // When the picker has a listener, its result becomes the return value; otherwise false
        // reports the action as unconsumed.
        picker.editorActionListener?.let {
            return it.onEditorAction(v, actionId, event)
        }
        return false
    }
}
