/*
 * Saves and restores SignUpPresenter's inputData in a Bundle under the key "InputData", after the
 * base presenter's own state.
 */
package com.obdavex.presenters.signUp.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import java.util.HashMap

open class `SignUpPresenter$$StateSaver`<T : SignUpPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

    override fun restore(presenter: T, bundle: Bundle) {
        super.restore(presenter, bundle)
        // Uses the same key as save, after the base class has restored its part.
        presenter.inputData = HELPER.getParcelable(bundle, "InputData")
    }

    override fun save(presenter: T, bundle: Bundle) {
        super.save(presenter, bundle)
        HELPER.putParcelable(bundle, "InputData", presenter.inputData)
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.obdavex.presenters.signUp.presenter.SignUpPresenter\$\$StateSaver", BUNDLERS)
    }

}
