/*
 * Contract for building Fresheners for the complete profile and for the reference-currency set.
 * Each takes a loader, a save callback and an autoRefresh flag. Callers choose what to load and
 * where to store it, and the implementation picks the rest of the setup.
 */
package com.obdavex.profile

import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.ReferenceCurrency
import com.obdavex.services.common.sync.Freshener
import io.reactivex.Single

interface ProfileFreshenerProvider {

    fun createProfileFreshener(
        source: () -> Single<CompleteProfile>,
        saveAction: (CompleteProfile) -> Unit,
        autoRefresh: Boolean
    ): Freshener

    fun createReferenceCurrenciesFreshener(
        source: () -> Single<Set<ReferenceCurrency>>,
        saveAction: (Set<ReferenceCurrency>) -> Unit,
        autoRefresh: Boolean
    ): Freshener
}
