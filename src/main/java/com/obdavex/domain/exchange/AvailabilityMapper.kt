/*
 * Turns one combined snapshot of profile, accounts and exchange action into an availability value.
 * It checks the action first, then the fraud type, and only then the accounts.
 */
package com.obdavex.domain.exchange

import com.obdavex.domain.exchange.ExchangeAvailabilityChecker.Availability
import com.obdavex.domain.exchange.ExchangeAvailabilityUseCase.ExchangeAvailabilityData
import com.obdavex.model.profile.FraudType
import io.reactivex.functions.Function

internal class AvailabilityMapper(private val availability: ExchangeAvailabilityUseCase, private val accountId: String?) : Function<ExchangeAvailabilityData, Availability> {

	@Throws(Exception::class)
	override fun apply(it: ExchangeAvailabilityData): Availability {
		return if (it.exchangeStatusAction.isAllowed) {
			// Fraud is looked at only after the action allows exchange, so a disallowed action
			// gives NOT_AVAILABLE even for a fraud-flagged profile.
			if (it.profile.verificationInfo.getFraudType() == FraudType.NONE) {
				val accounts = it.accounts
				// Goes through the companion helper to reach the use case's private account check.
				ExchangeAvailabilityUseCase.availabilityFor(availability, accounts, accountId)
			} else
				Availability.NOT_AVAILABLE_DUE_FRAUD
		} else
			Availability.NOT_AVAILABLE
	}
}
