/*
 * Writes the fragment's MultiSelector into a Bundle under "MultiSelector" and reads it back on
 * restore. Restore asserts that the value is present, so a Bundle without that key throws rather
 * than leaving a null selector.
 */
package com.obdavex.presenters.common.country.selector.view

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

open class `CountriesSelectorFragment$$StateSaver`<T : CountriesSelectorFragment> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putParcelable(state, "MultiSelector", target.multiSelector)
    }

    override fun restore(target: T, state: Bundle) {
        target.multiSelector = HELPER.getParcelable<MultiSelector>(state, "MultiSelector")!!
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER =
            InjectionHelper("com.obdavex.presenters.common.country.selector.view." +
                "CountriesSelectorFragment\$\$StateSaver", BUNDLERS)
    }

}
