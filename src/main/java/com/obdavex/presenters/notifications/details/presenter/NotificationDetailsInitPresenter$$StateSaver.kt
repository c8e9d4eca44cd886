/*
 * Saves and restores the init presenter's notification as a parcelable in a Bundle, after the
 * superclass handles the base presenter state.
 */
package com.obdavex.presenters.notifications.details.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import com.obdavex.model.notifications.Notification

open class `NotificationDetailsInitPresenter$$StateSaver`<T : NotificationDetailsInitPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

	companion object {
		private val BUNDLERS : HashMap<String, Bundler<*>> = HashMap()
		private val HELPER = InjectionHelper("com.obdavex.presenters.notifications.details.presenter.NotificationDetailsInitPresenter\$\$StateSaver", BUNDLERS)
	}

	/**
	 * Super runs first; the key must match the one that save writes.
	 */
	override fun restore(target: T, savedState: Bundle) {
		super.restore(target, savedState)
		target.notification = HELPER.getParcelable<Notification>(savedState, "Notification")
	}

	/**
	 * The notification may be null and is written as it is.
	 */
	override fun save(target: T, outState: Bundle) {
		super.save(target, outState)
		HELPER.putParcelable(outState, "Notification", target.notification)
	}
}
