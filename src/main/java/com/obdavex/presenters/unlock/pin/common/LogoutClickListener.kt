/*
 * Wraps a no-argument callback as a dialog click listener that runs it on every click, ignoring
 * the dialog and the button.
 */
package com.obdavex.presenters.unlock.pin.common

import android.content.DialogInterface

internal class LogoutClickListener(
	private val callback: () -> Unit
) : DialogInterface.OnClickListener {

	override fun onClick(dialog: DialogInterface?, which: Int) {
		callback.invoke()
	}
}
