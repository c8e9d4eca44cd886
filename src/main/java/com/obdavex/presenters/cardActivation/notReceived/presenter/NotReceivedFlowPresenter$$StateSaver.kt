/*
 * Writes the presenter's deliveryAddress into a Bundle under the key "DeliveryAddress" and reads
 * it back from that key. save and restore each call the base saver first, so the inherited
 * presenter state is handled before this field. The same key string must be used on both sides, or
 * the restored address comes back unset.
 */
package com.obdavex.presenters.cardActivation.notReceived.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import com.obdavex.model.profile.Address

/** Saves and restores the @State fields of [NotReceivedFlowPresenter]. */
open class `NotReceivedFlowPresenter$$StateSaver`<T : NotReceivedFlowPresenter> : `BasePresenterImpl$$StateSaver`<T>() {
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.obdavex.presenters.cardActivation.notReceived.presenter.NotReceivedFlowPresenter\$\$StateSaver", BUNDLERS)
    }

    public override fun save(target: T, state: Bundle) {
        super.save(target, state)
        HELPER.putParcelable(state, "DeliveryAddress", target.deliveryAddress)
    }

    public override fun restore(target: T, state: Bundle) {
        super.restore(target, state)
        target.deliveryAddress = HELPER.getParcelable(state, "DeliveryAddress") as Address?
    }
}
