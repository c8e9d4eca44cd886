/*
 * Extends the base presenter state saver to also store the presenter's args as a parcelable under
 * "Args". Both save and restore call super first, so the base state and the args travel in the
 * same Bundle.
 */
package com.obdavex.presenters.home.redirect

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`

open class `RedirectPresenter$$StateSaver`<T : RedirectPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>() // empty
        private val HELPER = InjectionHelper("com.obdavex.presenters.home.redirect.RedirectPresenter\$\$StateSaver", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle) {
        super.restore(target, state)
        // The non-null cast fails if "Args" is missing, so restore only works on a Bundle written
        // by save.
        target.args = HELPER.getParcelable(state, "Args") as RedirectPresenterArgs
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        HELPER.putParcelable(state, "Args", target.args)
    }
}
