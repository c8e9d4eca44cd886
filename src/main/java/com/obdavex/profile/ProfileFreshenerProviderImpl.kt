/*
 * Builds the profile and reference-currency Fresheners by delegating to FreshenerFactory with
 * fixed tags and intervals. The profile freshener uses a five-minute interval and passes
 * DefaultProfileStoreFactory as its completeEvent. The currency freshener uses a one-day interval
 * and sets no completeEvent. In both, autoRefresh is passed straight through as refreshOnInit.
 */
package com.obdavex.profile

import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.ReferenceCurrency
import com.obdavex.services.common.sync.Freshener
import com.obdavex.services.common.sync.FreshenerFactory
import com.obdavex.services.common.sync.RefreshInterval
import io.reactivex.Single

internal class ProfileFreshenerProviderImpl(
    private val freshenerFactory: FreshenerFactory
) : ProfileFreshenerProvider {

    /**
     * autoRefresh only sets refreshOnInit; the FIVE_MINUTES interval is passed either way.
     */
    override fun createProfileFreshener(
        source: () -> Single<CompleteProfile>,
        saveAction: (CompleteProfile) -> Unit,
        autoRefresh: Boolean
    ): Freshener = freshenerFactory.createFreshener(
        tag = TAG_PROFILE,
        refreshInterval = RefreshInterval.FIVE_MINUTES,
        refreshOnInit = autoRefresh,
        loadTask = source,
        saveAction = saveAction,
        completeEvent = DefaultProfileStoreFactory
    )

    override fun createReferenceCurrenciesFreshener(
        source: () -> Single<Set<ReferenceCurrency>>,
        saveAction: (Set<ReferenceCurrency>) -> Unit,
        autoRefresh: Boolean
    ): Freshener = freshenerFactory.createFreshener(
        tag = TAG_CURRENCIES,
        refreshInterval = RefreshInterval.DAY,
        refreshOnInit = autoRefresh,
        loadTask = source,
        saveAction = saveAction
    )

    /**
     * Distinct tag strings given to FreshenerFactory, one per freshener.
     */
    companion object {
        private const val TAG_PROFILE = "profile"
        private const val TAG_CURRENCIES = "reference_currencies"
    }
}
