/*
 * Saves and restores the fragment's isDataComplete flag under the key "DataComplete" through the
 * Android-State injection helper. Restoring goes through setDataComplete, so the options menu is
 * invalidated too.
 */
package com.obdavex.presenters.transfer.out.sepa

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

class `BankTransferOutSepaFragment$$StateSaver`<T : BankTransferOutSepaFragment> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "DataComplete", target.isDataComplete())
    }

    override fun restore(target: T, state: Bundle) {
        target.setDataComplete(HELPER.getBoolean(state, "DataComplete"))
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The helper is keyed by this saver's class name, and no custom bundlers are registered
         * because only a boolean is stored.
         */
        private val HELPER = InjectionHelper("com.obdavex.presenters.transfer.out.sepa.BankTransferOutSepaFragment\$\$StateSaver",
                BUNDLERS)
    }
}
