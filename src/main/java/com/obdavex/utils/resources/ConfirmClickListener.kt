/*
 * Wraps a no-argument lambda as a dialog click listener and ignores which dialog or button fired
 * it.
 */
package com.obdavex.utils.resources

import android.content.DialogInterface

internal class ConfirmClickListener(private val action: () -> Unit) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        action.invoke()
    }
}
