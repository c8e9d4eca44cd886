/*
 * Writes OrderCardFlowPresenter's deliveryAddress and initModel into a Bundle and reads them back,
 * each time after the base saver's own fields. The keys "DeliveryAddress" and "InitModel" must
 * match between save and restore. InitModel goes through its own Parcel format, so changing that
 * format changes what restore can read. The companion's InjectionHelper, given an empty bundler
 * map, does the Bundle work.
 */
package com.obdavex.presenters.orderCard.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import com.obdavex.model.profile.Address
import java.util.HashMap

open class `OrderCardFlowPresenter$$StateSaver`<T : OrderCardFlowPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

    override fun restore(presenter: T, bundle: Bundle) {
        super.restore(presenter, bundle)
        // Restored values replace the fields outright, and onBind uses a non-null initModel to
        // skip its load.
        presenter.deliveryAddress = Companion.HELPER.getParcelable<Address>(bundle, "DeliveryAddress")
        presenter.initModel = Companion.HELPER.getParcelable<InitModel>(bundle, "InitModel")
    }

    override fun save(presenter: T, bundle: Bundle) {
        super.save(presenter, bundle)
        // Both values are nullable and are written even when null.
        Companion.HELPER.putParcelable(bundle, "DeliveryAddress", presenter.deliveryAddress)
        Companion.HELPER.putParcelable(bundle, "InitModel", presenter.initModel)
    }

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER: InjectionHelper = InjectionHelper("com.obdavex.presenters.orderCard.presenter.OrderCardFlowPresenter\$\$StateSaver", BUNDLERS)
    }
}
