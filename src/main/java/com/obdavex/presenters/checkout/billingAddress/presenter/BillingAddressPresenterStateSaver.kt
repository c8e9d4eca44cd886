/*
 * Saves the presenter's personalInfoComplete to a Bundle under a fixed key, after the base saver
 * handles the inherited state. restore reads the same key back in the same order, so the key must
 * stay identical in both methods.
 */
package com.obdavex.presenters.checkout.billingAddress.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`

open class `BillingAddressPresenter$$StateSaver`<T : BillingAddressPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

    override fun save(presenter: T, outState: Bundle) {
        super.save(presenter, outState)
        HELPER.putParcelable(outState, "PersonalInfoComplete", presenter.personalInfoComplete)
    }

    override fun restore(presenter: T, savedState: Bundle) {
        super.restore(presenter, savedState)
        presenter.personalInfoComplete = HELPER.getParcelable(savedState, "PersonalInfoComplete")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The helper gets this saver's class name and an empty bundler map.
         */
        private val HELPER = InjectionHelper(
                "com.obdavex.presenters.checkout.billingAddress.presenter.BillingAddressPresenter\$\$StateSaver", BUNDLERS)
    }
}
