/*
 * Saves and restores the presenter's expanded flag in a Bundle under the key ExpandedState, after
 * the base saver handles its own fields.
 */
package com.obdavex.presenters.exchange.dialog

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`

open class `ExchangeToDialogPresenter$$StateSaver`<T : ExchangeToDialogPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

	override fun save(presenter: T, bundle: Bundle) {
		super.save(presenter, bundle)
		// clearSubscribedTags returns the expanded flag, so this writes the current expansion
		// state.
		HELPER.putBoolean(bundle, "ExpandedState", presenter.clearSubscribedTags())
	}

	override fun restore(presenter: T, bundle: Bundle) {
		super.restore(presenter, bundle)
		presenter.setExpandedState(HELPER.getBoolean(bundle, "ExpandedState"))
	}

	companion object {

		/**
		 * Empty map: no custom bundlers are registered for this saver.
		 */
		private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
		private val HELPER = InjectionHelper("com.obdavex.presenters.exchange.dialog.ExchangeToDialogPresenter\$\$StateSaver", BUNDLERS)
	}
}
