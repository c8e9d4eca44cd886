/*
 * Writes the presenter's two @State fields into a Bundle under fixed keys, and reads them back,
 * after the base presenter saver has handled its own fields. Save and restore must use the same
 * key strings, since a key renamed on one side alone loses that value on restore.
 */
package com.obdavex.presenters.settings.security.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import com.obdavex.presenters.settings.security.a.SecuritySettingsState
import java.util.HashMap

open class SecuritySettingsPresenterStateSaver<T: SecuritySettingsPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

	companion object {
		private val BUNDLERS = HashMap<String, Bundler<*>>()
		private val HELPER = InjectionHelper("com.obdavex.presenters.settings.security.presenter.SecuritySettingsPresenter\$\$StateSaver", BUNDLERS)
	}

	override fun restore(target: T, source: Bundle) {
		super.restore(target, source)

		// The cast is to a nullable type, so an absent or null entry restores initModel as null,
		// which makes onBind load a fresh snapshot.
		target.initModel = HELPER.getParcelable(source, "InitModel") as SecuritySettingsState?
		target.pinToEnableFingerprint = HELPER.getBoolean(source, "PinToEnableFingerprint")
	}

	override fun save(target: T, toSave: Bundle) {
		super.save(target, toSave)

		HELPER.putParcelable(toSave, "InitModel", target.initModel)
		HELPER.putBoolean(toSave, "PinToEnableFingerprint", target.pinToEnableFingerprint)
	}
}
