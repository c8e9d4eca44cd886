/*
 * Writes DocumentsPreviewRecyclerHelper's two @State fields into a Bundle and reads them back
 * under fixed keys. The helper calls this through StateSaver.saveInstanceState and
 * restoreInstanceState.
 */
package com.obdavex.presenters.verification.upload.view

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

class `DocumentsPreviewRecyclerHelper$$StateSaver`<T : DocumentsPreviewRecyclerHelper> : Injector.Object<T>() {

	override fun restore(target: T, state: Bundle) {
		// Reads use the same key strings that save writes, so changing one side alone loses that
		// value on restore.
		target.numberOfActivePickers = HELPER.getInt(state, "NumberOfActivePickers")
		target.pickersIds = HELPER.getBundle(state, "PickersIds")
	}

	override fun save(target: T, state: Bundle) {
		HELPER.putInt(state, "NumberOfActivePickers", target.numberOfActivePickers)
		HELPER.putBundle(state, "PickersIds", target.pickersIds)
	}

	companion object {
		private val BUNDLERS = HashMap<String, Bundler<*>>()
		private val HELPER = InjectionHelper("com.obdavex.presenters.verification.upload.view.DocumentsPreviewRecyclerHelper\$\$StateSaver", BUNDLERS)
	}
}
