/*
 * Writes and reads the fragment's viewModel in a Bundle, with the key prefixed by this injector's
 * class name. restore returns early on a null bundle and sets the field before delegating to the
 * parent. save delegates first and then writes the field.
 */
package com.obdavex.presenters.accountDetails.view

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

open class `AccountActionsView$$Icepick`<T : AccountActionsView> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        private val H = Injector.Helper("com.obdavex.presenters.accountDetails.view.AccountActionsView\$\$Icepick.", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle?) {
        if (state == null) return
        // The cast is to a nullable type, so an absent entry leaves viewModel null.
        target.viewModel = H.getParcelable(state, "viewModel") as com.obdavex.viewmodel.AccountViewModel?
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        H.putParcelable(state, "viewModel", target.viewModel)
    }
}
