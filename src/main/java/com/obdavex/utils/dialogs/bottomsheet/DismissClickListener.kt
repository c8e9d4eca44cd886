/*
 * A click listener that dismisses the given bottom sheet.
 */
package com.obdavex.utils.dialogs.bottomsheet

import android.view.View

internal class DismissClickListener(private val sheet: BaseBottomSheetFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.dismiss()
    }
}
