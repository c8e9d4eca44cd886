/*
 * Packs the latest profile, account list and exchange action into one data value each time
 * combineLatest emits, so AvailabilityMapper sees all three together.
 */
package com.obdavex.domain.exchange

import com.obdavex.domain.exchange.ExchangeAvailabilityUseCase.ExchangeAvailabilityData
import com.obdavex.model.accounts.Account
import com.obdavex.model.actions.Action
import com.obdavex.model.profile.CompleteProfile
import io.reactivex.functions.Function3

internal object ExchangeAvailabilityCombiner : Function3<CompleteProfile, List<Account>, Action, ExchangeAvailabilityData> {

	override fun apply(profile: CompleteProfile, accounts: List<Account>, action: Action): ExchangeAvailabilityData {
		return ExchangeAvailabilityData(profile, accounts, action)
	}
}
