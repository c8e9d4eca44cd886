/*
 * Saves and restores the presenter's expandedState in a Bundle under the key ExpandedState. In
 * both directions the base presenter saver runs first and handles its own fields.
 */
package com.obdavex.presenters.checkout.accountPicker

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`

// The state library finds this class by its name, so it must stay as it is.
open class `TopUpAccountPickerDialogPresenter$$StateSaver`<T : TopUpAccountPickerDialogPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        /**
         * The helper is keyed by this saver's fully qualified name, with the dollar signs escaped,
         * and gets an empty bundler map, so no custom bundlers are registered.
         */
        private val HELPER: InjectionHelper = InjectionHelper(
                "com.obdavex.presenters.checkout.accountPicker.TopUpAccountPickerDialogPresenter\$\$StateSaver",
                BUNDLERS)
    }

    /**
     * super runs first so the base presenter fields are restored before expandedState.
     */
    override fun restore(target: T, source: Bundle?) {
        super.restore(target, source)
        target.expandedState = HELPER.getBoolean(source, "ExpandedState")
    }

    override fun save(target: T, destination: Bundle?) {
        super.save(target, destination)
        HELPER.putBoolean(destination, "ExpandedState", target.expandedState)
    }

}
