/*
 * Saves and restores the presenter's initModel as a Parcelable under the key "InitModel" in a
 * Bundle, each time after the base class has handled its own state, so save and restore must use
 * the same key.
 */
package com.obdavex.presenters.accounts.manage.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import java.util.HashMap

class `ManageAccountsPresenter$$StateSaver`<T : ManageAccountsPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

    override fun restore(target: T, savedState: Bundle) {
        super.restore(target, savedState)
        target.initModel = HELPER.getParcelable(savedState, "InitModel")
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        HELPER.putParcelable(state, "InitModel", target.initModel)
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.obdavex.presenters.accounts.manage.presenter.ManageAccountsPresenter\$\$StateSaver", BUNDLERS)
    }

}
