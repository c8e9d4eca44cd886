/*
 * Writes the fragment's cardDataComplete flag into a Bundle and reads it back, for the Evernote
 * state library. Restoring goes through setCardDataComplete, so the options menu is invalidated as
 * well.
 */
package com.obdavex.presenters.cardActivation.activate.view

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

// The state library finds this class by the fragment's name plus "$$StateSaver".
open class `CardActivationFragment$$StateSaver`<T : CardActivationFragment> : Injector.Object<T>() {
    override fun save(target: T, outState: Bundle) {
        HELPER.putBoolean(outState, "CardDataComplete", target.isCardDataComplete())
    }

    override fun restore(target: T, savedState: Bundle) {
        target.setCardDataComplete(HELPER.getBoolean(savedState, "CardDataComplete"))
    }

    companion object {
        /**
         * No custom bundlers are registered, so this map stays empty.
         */
        private val BUNDLERS = HashMap<String, Bundler<out Any>>()
        /**
         * The helper is keyed by the saver's fully qualified class name.
         */
        private val HELPER = InjectionHelper("com.obdavex.presenters.cardActivation.activate.view.CardActivationFragment\$\$StateSaver", BUNDLERS)
    }
}
