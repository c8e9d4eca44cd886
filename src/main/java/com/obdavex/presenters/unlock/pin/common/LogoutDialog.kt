/*
 * Configures a cancelable confirmation alert through the inherited AlertDialogManager setters,
 * taking the title, message and button labels from string resources. Only the positive button is
 * given the logout callback, wrapped in LogoutClickListener; the message resource can be
 * overridden, and @JvmOverloads lets Java callers leave it out.
 */
package com.obdavex.presenters.unlock.pin.common

import android.content.Context
import androidx.fragment.app.FragmentManager
import common.ui.dialogs.alert.AlertDialogManager
import com.obdavex.R

class LogoutDialog @JvmOverloads constructor(
	context: Context,
	manager: FragmentManager,
	tag: String,
	logoutCallback: () -> Unit,
	messageRes: Int = R.string.logout_dialog_message
) : AlertDialogManager(manager, tag) {

	init {
		with(context) {
			setTitle(getText(R.string.logout_dialog_title))
			setMessage(getText(messageRes))
			setPositiveButton(getText(R.string.logout_dialog_button_positive), LogoutClickListener(logoutCallback))
			// No listener is passed for the negative button, so it never runs the logout callback.
			setNegativeButton(getText(R.string.logout_dialog_button_negative))
			setCancelable(true)
		}
	}
}
