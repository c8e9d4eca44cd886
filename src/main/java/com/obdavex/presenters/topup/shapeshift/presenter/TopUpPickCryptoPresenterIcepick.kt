/*
 * Saves the presenter's coins list into a Bundle and reads it back, chaining to the base
 * presenter's own Icepick state.
 */
package com.obdavex.presenters.topup.shapeshift.presenter

import android.os.Bundle
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$Icepick`
import com.obdavex.presenters.topup.crypto.model.CryptoCoin
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

// Icepick looks this class up by the "$$Icepick" suffix, so the name must stay.
open class `TopUpPickCryptoPresenter$$Icepick`<T : TopUpPickCryptoPresenter> : `BasePresenterImpl$$Icepick`<T>() {

    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        /**
         * Bundle keys are prefixed with this class name, so "coins" cannot clash with keys saved
         * by other classes.
         */
        private val H = Injector.Helper("com.obdavex.presenters.topup.shapeshift.presenter.TopUpPickCryptoPresenter\$\$Icepick.", BUNDLERS)
    }

    override fun restore(target: T, inState: Bundle?) {
        // With no saved state, coins keeps its current list.
        if (inState == null) return
        target.coins = H.getParcelableArrayList<CryptoCoin>(inState, "coins")
        super.restore(target, inState)
    }

    override fun save(target: T, outState: Bundle?) {
        super.save(target, outState)
        H.putParcelableArrayList(outState, "coins", target.coins)
    }
}
