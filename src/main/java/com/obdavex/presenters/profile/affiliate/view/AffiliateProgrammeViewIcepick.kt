/*
 * Saves and restores the fragment's affiliateInfo as a Parcelable under the key "affiliateInfo",
 * extending Icepick's base injector object. Restore sets the field before delegating; save
 * delegates first, then writes it.
 */
package com.obdavex.presenters.profile.affiliate.view

import android.os.Bundle
import com.obdavex.presenters.profile.affiliate.model.AffiliateInfo
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

class `AffiliateProgrammeView$$Icepick`<T : AffiliateProgrammeView> : Injector.Object<T>() {

    override fun restore(target: T, state: Bundle?) {
        // With no saved bundle the field keeps its initial null.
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
         * Bundle keys carry this class's name as prefix; no custom bundlers are registered.
         */
        private val H = Injector.Helper("com.obdavex.presenters.profile.affiliate.view.AffiliateProgrammeView\$\$Icepick.", BUNDLERS)
    }
}
