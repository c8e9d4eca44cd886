/*
 * Text watcher for a text input layout: only afterTextChanged acts, hiding the layout's error on
 * every edit and then refreshing its state; the other two callbacks do nothing.
 */
package com.garnodor.wand.text

import android.text.Editable
import android.text.TextWatcher
import obdavex.android.support.design.widget.CollapsingTextHelperWrapper

class TextInputWatcher internal constructor(
    private val layout: WandTextInputLayout,
    private val collapsingTextHelper: CollapsingTextHelperWrapper
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        layout.setErrorShown(false)
        layout.refreshState()
    }
}
