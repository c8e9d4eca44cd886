/*
 * Copies the fragment's dataComplete flag into a Bundle under the key "DataComplete" and reads it
 * back. Restoring goes through setDataComplete rather than the field, so it also invalidates the
 * options menu when an activity is attached.
 */
package com.obdavex.presenters.transfer.out.swift

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// Saves and restores the fragment's @State fields; the library finds this class by name.
open class `BankTransferOutSwiftFragment$$StateSaver`<T : BankTransferOutSwiftFragment> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The helper is keyed by this class's fully qualified name.
         */
        private val HELPER = InjectionHelper("com.obdavex.presenters.transfer.out.swift.BankTransferOutSwiftFragment\$\$StateSaver", BUNDLERS)
    }

    override fun restore(target: T, source: Bundle) {
        target.setDataComplete(HELPER.getBoolean(source, "DataComplete"))
    }

    override fun save(target: T, destination: Bundle) {
        HELPER.putBoolean(destination, "DataComplete", target.isDataComplete())
    }
}
