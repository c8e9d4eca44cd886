/*
 * Wraps a fee that is already computed, so Completable.toSingle can emit it once that completable
 * finishes.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.exchange.AmountsAndFee
import java.util.concurrent.Callable

internal class AmountsAndFeeCallable(private val fee: AmountsAndFee) : Callable<AmountsAndFee> {
	@Throws(Exception::class)
	override fun call(): AmountsAndFee {
		return fee
	}
}
