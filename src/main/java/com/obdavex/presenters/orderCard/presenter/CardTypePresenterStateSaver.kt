/*
 * Writes CardTypePresenter's currencies list into a Bundle under the key "Currencies" and reads it
 * back, each time after the base saver handles its own fields. save and restore must use the same
 * key. The companion's InjectionHelper, given an empty bundler map, does the Bundle reads and
 * writes.
 */
package com.obdavex.presenters.orderCard.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import java.util.HashMap

open class `CardTypePresenter$$StateSaver`<T : CardTypePresenter> : `BasePresenterImpl$$StateSaver`<T>() {

    override fun restore(presenter: T, bundle: Bundle) {
        super.restore(presenter, bundle)
        presenter.currencies = Companion.HELPER.getParcelableArrayList(bundle, "Currencies")
    }

    override fun save(presenter: T, bundle: Bundle) {
        super.save(presenter, bundle)
        Companion.HELPER.putParcelableArrayList(bundle, "Currencies", presenter.currencies)
    }

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER: InjectionHelper = InjectionHelper("com.obdavex.presenters.orderCard.presenter.CardTypePresenter\$\$StateSaver", BUNDLERS)
    }
}
