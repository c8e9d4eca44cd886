/*
 * Declares streams of exchange availability, either in general or for one account, plus the four
 * possible states and two checks derived from them.
 */
package com.obdavex.domain.exchange

import io.reactivex.Observable

interface ExchangeAvailabilityChecker {
	fun observeAvailability(): Observable<Availability>
	fun observeAvailabilityFor(accountId: String?): Observable<Availability>

	enum class Availability {
		AVAILABLE,
		NOT_AVAILABLE_DUE_NO_ACCOUNTS,
		NOT_AVAILABLE_DUE_FRAUD,
		NOT_AVAILABLE;

		val isAvailable: Boolean
			get() = this == AVAILABLE
		// Also accepts NOT_AVAILABLE_DUE_NO_ACCOUNTS, so only the fraud state and plain
		// NOT_AVAILABLE make it false.
		val isUsable: Boolean
			get() = this == AVAILABLE || this == NOT_AVAILABLE_DUE_NO_ACCOUNTS
	}
}
