/*
 * Saves and restores the confirmation presenter's args in a Bundle under the key Args. In both
 * directions the superclass handles the base presenter state first.
 */
package com.obdavex.presenters.checkout.amount.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardAmountConfirmArgs

open class `TopUpWithExternalCardAmountConfirmationPresenter$$StateSaver`<T : TopUpWithExternalCardAmountConfirmationPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

    companion object {

        /**
         * No custom bundlers are registered, so the helper receives this map empty.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper(
                "com.obdavex.presenters.checkout.amount.presenter.TopUpWithExternalCardAmountConfirmationPresenter\$\$StateSaver", BUNDLERS)
    }

    override fun restore(target: T, bundle: Bundle?) {
        super.restore(target, bundle)
        // Overwrites args with the saved parcelable after the base restore, casting it to the args
        // type.
        target.args = HELPER.getParcelable(bundle, "Args") as TopUpWithExternalCardAmountConfirmArgs
    }

    override fun save(target: T, bundle: Bundle?) {
        super.save(target, bundle)
        HELPER.putParcelable(bundle, "Args", target.args)
    }
}
