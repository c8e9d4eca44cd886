package com.obdavex.services.checkout

import com.obdavex.model.checkout.ExternalCard
import com.obdavex.utils.Resettable
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Used to work with external cards
 */
interface CheckoutCardsService : CheckoutService, Resettable {
    override fun checkLinkCardPermission(): Completable

    /**
     * Gets checkout cards from the remote service and continues to watch for changes
     */
    fun getLinkedCardsStream(): Observable<List<ExternalCard>>

    /**
     * Stops card refreshing. The implementation's reset() calls this.
     */
    fun cancelSync()

    /**
     * Completes after the freshener's refresh finishes. Errors reach the caller.
     */
    fun syncCards(): Completable
}
