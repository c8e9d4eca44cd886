/*
 * Tracks whether every watched EditText holds at least minLength characters and reports that
 * Boolean to onValidityChanged. A shared text watcher, a change of minLength, and each call that
 * adds or removes fields all rerun validate. validate stores its result in isFilled, whose
 * observer forwards non-null values to the callback.
 */
package com.obdavex.utils.cryptotag

import android.widget.EditText
import app.spans.CallbackTextWatcher
import app.util.observable

class TextFieldValidator(minLength: Int = 1, private var onValidityChanged: ((Boolean) -> Unit)? = null) {

    private val editTexts = mutableListOf<EditText>()

    var minLength: Int by observable(minLength) { validate() }

    private var isFilled: Boolean? by observable<Boolean?>(null) {
        it.value?.let { valid -> onValidityChanged?.invoke(valid) }
    }

    private val textWatcher = CallbackTextWatcher(onTextChangedCallback = { _, _, _, _ -> validate() })

    private fun validate() {
        // all on an empty list is true, so with no fields attached the validator reports filled. A
        // minLength of zero or below also always passes.
        val filled = editTexts.all { it.length() >= minLength }
        this.isFilled = filled
    }

    fun setOnValidityChanged(f: ((Boolean) -> Unit)?) {
        onValidityChanged = f
        val previous = isFilled
        validate()
        // Pushes the current state to f directly when validate() raised no change
        // notification.
        if (isFilled == previous) isFilled?.let { f?.invoke(it) }
    }

    fun notifyListener() {
        isFilled?.let { onValidityChanged?.invoke(it) }
    }

    fun removeFields(vararg editTextsToWatch: EditText) {
        this.editTexts.removeAll(editTextsToWatch)
        editTextsToWatch.forEach { it.removeTextChangedListener(textWatcher) }
        validate()
    }

    fun addFields(vararg editTextsToWatch: EditText): TextFieldValidator {
        this.editTexts.addAll(editTextsToWatch)
        editTextsToWatch.forEach { it.addTextChangedListener(textWatcher) }
        validate()
        return this
    }

}
