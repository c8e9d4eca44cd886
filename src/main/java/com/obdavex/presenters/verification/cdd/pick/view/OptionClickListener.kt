/*
 * Turns a tap on an option row into a selection of the option bound to that row.
 */
package com.obdavex.presenters.verification.cdd.pick.view

import android.view.View
import android.widget.CheckedTextView

internal class OptionClickListener(private val viewHolder: CDDOptionViewHolder) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The click is ignored when no item is bound yet. The view is checked only if it is a
        // CheckedTextView.
        viewHolder.item?.let { option ->
            viewHolder.interactor.selectOption(option)
            (view as? CheckedTextView)?.isChecked = true
        }
    }
}
