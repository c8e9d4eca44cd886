/*
 * Copies the presenter's viewModel field to and from an Android Bundle as a Parcelable under the
 * "viewModel" key, chaining to the base presenter's state class.
 */
package com.obdavex.presenters.accountDetails.presenter

import android.os.Bundle
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$Icepick`
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

open class `AccountActionsPresenter$$Icepick`<T : AccountActionsPresenter> : `BasePresenterImpl$$Icepick`<T>() {

    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        private val H = Injector.Helper("com.obdavex.presenters.accountDetails.presenter.AccountActionsPresenter\$\$Icepick.", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle?) {
        // A null bundle means no saved state, so nothing is restored, including base state.
        state ?: return
        target.viewModel = H.getParcelable(state, "viewModel")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        // Save runs the base class first, while restore sets viewModel before calling the base.
        super.save(target, state)
        H.putParcelable(state, "viewModel", target.viewModel)
    }
}
