/*
 * Reports whether a text view differs from an original value read fresh on each call, optionally
 * trimming first; with trim, text " Ann " is compared as "Ann".
 */
package com.obdavex.presenters.profile.common.view

import android.widget.TextView

import com.obdavex.utils.StringUtils
import com.obdavex.utils.functions.ValueProvider

class TextChangeCheck(
        private val textView: TextView,
        private val trim: Boolean,
        private val original: ValueProvider<String>
):ValueProvider<Boolean>{

    override fun get(): Boolean {
        return isChanged()
    }

    private fun isChanged(): Boolean {
        var text = textView.text.toString()
        if (trim) {
            text = text.trim()
        }
        return !StringUtils.isEqual(original.get(), text)
    }

}
