/*
 * Contract for a stream of an optional limit amount for the given confirmation status.
 */
package com.obdavex.checkout.topup

import app.common.util.optional.Optional
import com.obdavex.model.currency.Money
import com.obdavex.services.checkout.ConfirmationStatus
import io.reactivex.Observable

interface LimitsSource {
    fun getLimits(limitsType: ConfirmationStatus): Observable<Optional<Money>>
}
