/*
 * Abstraction for the source of the maximum amount a withdrawal may take.
 */
package com.obdavex.presenters.cards.withdraw.presenter

import io.reactivex.Observable
import java.math.BigDecimal

interface WithdrawBehavior {
    val maxAmount: Observable<BigDecimal>
}
