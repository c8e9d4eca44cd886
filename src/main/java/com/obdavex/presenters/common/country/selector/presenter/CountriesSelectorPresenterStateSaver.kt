/*
 * Saves and restores the presenter's countries list in a Bundle under the "Countries" key, after
 * the base presenter state is handled. save and restore must use the same key. If restore yields
 * null, the presenter treats the next list it receives as a first load.
 */
package com.obdavex.presenters.common.country.selector.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import com.obdavex.model.region.Country

open class `CountriesSelectorPresenter$$StateSaver`<T : CountriesSelectorPresenter> 
    : `BasePresenterImpl$$StateSaver`<T>() {

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        HELPER.putParcelableArrayList(state, "Countries", target.countries)
    }

    override fun restore(target: T, state: Bundle) {
        super.restore(target, state)
        target.countries = HELPER.getParcelableArrayList<Country>(state, "Countries")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(CountriesSelectorPresenter::class.java.getName() + "\$\$StateSaver", BUNDLERS)
    }

}
