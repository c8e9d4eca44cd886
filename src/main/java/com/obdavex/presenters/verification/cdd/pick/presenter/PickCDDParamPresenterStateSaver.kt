/*
 * Writes selectedCountries and selectedItem into a Bundle under keys matching the field names and
 * reads them back, after the base presenter's own state. Restore only assigns values it finds, so
 * a missing key leaves the lateinit field as it was. Save reads both fields directly, so it needs
 * onBind with isNew to have run first.
 */
package com.obdavex.presenters.verification.cdd.pick.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import com.obdavex.model.region.Country
import com.obdavex.model.verification.CDDOption
import java.util.HashMap

open class `PickCDDParamPresenter$$StateSaver`<T : PickCDDParamPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.obdavex.presenters.verification.cdd.pick.presenter.PickCDDParamPresenter\$\$StateSaver", BUNDLERS)
    }

    override fun restore(presenter: T, bundle: Bundle) {
        super.restore(presenter, bundle)
        HELPER.getParcelableArrayList<Country>(bundle, "selectedCountries")?.let { presenter.selectedCountries = it }
        HELPER.getParcelable<CDDOption>(bundle, "selectedItem")?.let { presenter.selectedItem = it }
    }

    override fun save(presenter: T, bundle: Bundle) {
        super.save(presenter, bundle)
        HELPER.putParcelableArrayList(bundle, "selectedCountries", presenter.selectedCountries)
        HELPER.putParcelable(bundle, "selectedItem", presenter.selectedItem)
    }

}
