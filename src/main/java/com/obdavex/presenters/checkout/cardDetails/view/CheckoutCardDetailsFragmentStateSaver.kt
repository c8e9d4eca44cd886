/*
 * Saves isCardDataComplete into the fragment's Bundle under the key CardDataComplete and reads it
 * back, through one InjectionHelper built once with an empty bundler map.
 */
package com.obdavex.presenters.checkout.cardDetails.view

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

class `CheckoutCardDetailsFragment$$StateSaver`<T: CheckoutCardDetailsFragment> : Injector.Object<T>() {
    companion object {
        private val HELPER: InjectionHelper
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        init {
            HELPER = InjectionHelper("com.obdavex.presenters.checkout.cardDetails.view.CheckoutCardDetailsFragment\$\$StateSaver", BUNDLERS)
        }
    }

    override fun restore(target: T, state: Bundle) {
        // Assigning through the property setter also invalidates the options menu, so the restored
        // flag reaches the save item.
        target.isCardDataComplete = HELPER.getBoolean(state, "CardDataComplete")
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "CardDataComplete", target.isCardDataComplete)
    }
}
