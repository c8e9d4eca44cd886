/*
 * Saves and restores the presenter's affiliateInfo as a Parcelable under the key "affiliateInfo",
 * chaining to the base presenter's generated saver for inherited state. Restore assigns the field
 * before delegating, and save delegates first.
 */
package com.obdavex.presenters.profile.affiliate.presenter

import android.os.Bundle
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$Icepick`
import com.obdavex.presenters.profile.affiliate.model.AffiliateInfo
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

class `AffiliateProgrammePresenter$$Icepick`<T : AffiliateProgrammePresenter> : `BasePresenterImpl$$Icepick`<T>() {

    override fun restore(target: T, state: Bundle?) {
        // A null bundle skips restoring entirely, including the base class's fields.
        if (state == null) return
        target.affiliateInfo = H.getParcelable<AffiliateInfo>(state, "affiliateInfo")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        H.putParcelable(state, "affiliateInfo", target.affiliateInfo)
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * Keys are prefixed with this class's name; the bundler map starts empty.
         */
        private val H = Injector.Helper("com.obdavex.presenters.profile.affiliate.presenter.AffiliateProgrammePresenter\$\$Icepick.", BUNDLERS)
    }
}
