/*
 * Saves and restores the helper presenter's accounts map and notification as parcelables in a
 * Bundle, after the superclass has handled the base presenter state.
 */
package com.obdavex.presenters.notifications.details.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.Notification

open class `NotificationDetailsHelperPresenter$$StateSaver`<T : NotificationDetailsHelperPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

	companion object {
		private val BUNDLERS : HashMap<String, Bundler<*>> = HashMap()
		private val HELPER = InjectionHelper("com.obdavex.presenters.notifications.details.presenter.NotificationDetailsHelperPresenter\$\$StateSaver", BUNDLERS)
	}

	/**
	 * Super runs first so base state is restored before these fields; the keys must match those
	 * written in save.
	 */
	override fun restore(target: T, savedState: Bundle) {
		super.restore(target, savedState)
		target.accountsMap = HELPER.getParcelable<AccountsMap>(savedState, "AccountsMap")
		target.notification = HELPER.getParcelable<Notification>(savedState, "Notification")
	}

	/**
	 * Writes the current values, which may be null, under the same keys that restore reads.
	 */
	override fun save(target: T, outState: Bundle) {
		super.save(target, outState)
		HELPER.putParcelable(outState, "AccountsMap", target.accountsMap)
		HELPER.putParcelable(outState, "Notification", target.notification)
	}
}
