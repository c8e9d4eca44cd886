/*
 * Computes exchange availability by combining the latest profile, accounts and exchange action,
 * then mapping each snapshot through AvailabilityMapper, which calls back into the private
 * availabilityFor through the companion. Without an account id, the answer depends only on the
 * action, the fraud type and whether transferable accounts exist. With an id, that account must
 * also appear among the filtered source or target accounts. Errors go to retryWithDefault with
 * NOT_AVAILABLE passed as the default, and repeated equal values are dropped.
 */
package com.obdavex.domain.exchange

import com.obdavex.actions.ActionsSync
import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.domain.exchange.ExchangeAvailabilityChecker.Availability
import com.obdavex.model.accounts.Account
import com.obdavex.model.actions.Action
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.profile.domain.ProfileUseCase
import com.obdavex.utils.retry.retryWithDefault
import io.reactivex.Observable

class ExchangeAvailabilityUseCase(
		private val accountsFilter: AccountsFilter,
		private val accountUseCase: AccountsUseCase,
		private val profileUseCase: ProfileUseCase,
		private val actionsService: ActionsSync
) : ExchangeAvailabilityChecker {

	override fun observeAvailability(): Observable<Availability> {
		// A null account id skips the per-account check, so this is the general availability.
		return observeAvailabilityFor(null)
	}

	override fun observeAvailabilityFor(accountId: String?): Observable<Availability> {
		// combineLatest emits nothing until each of the three streams has emitted at least once,
		// then re-emits whenever any of them changes; distinctUntilChanged then passes on only
		// changes in the result.
		return Observable.combineLatest(profileUseCase.observeCompleteProfile(),
									  accountUseCase.accountsStream(AccountFilter.DISPLAYED_AND_HIDDEN, AccountsType.DISPLAYED),
									  actionsService.observeActions().map(ExchangeActionMapper),
									  ExchangeAvailabilityCombiner)
				.map(AvailabilityMapper(this, accountId))
				.retryWithDefault(Availability.NOT_AVAILABLE)
				.distinctUntilChanged()
	}

	/**
	 * Null or non-transferable account lists give NOT_AVAILABLE_DUE_NO_ACCOUNTS. For example, an
	 * account id found only among the target accounts still gives AVAILABLE, while an id in
	 * neither list gives NOT_AVAILABLE.
	 */
	private fun availabilityFor(accounts: List<Account>?, accountId: String?): Availability {
		if (accounts != null && accountsFilter.hasTransferableAccounts(accounts)) {
			// a given account must be usable as a source or a target of the exchange
			if (accountId != null) {
				val filteredAccounts = accountsFilter.filterAccounts(accounts)
				if (!filteredAccounts.sourceAccounts.any { accountId == it.id }
						&& !filteredAccounts.targetAccounts.any { accountId == it.id })
					return Availability.NOT_AVAILABLE
			}
			return Availability.AVAILABLE
		} else {
			return Availability.NOT_AVAILABLE_DUE_NO_ACCOUNTS
		}
	}

	companion object {

		/**
		 * Lets AvailabilityMapper, a separate class, reach the private instance method.
		 */
		internal fun availabilityFor(useCase: ExchangeAvailabilityUseCase, accounts: List<Account>?, accountId: String?): Availability {
			return useCase.availabilityFor(accounts, accountId)
		}
	}

	/**
	 * One snapshot from combineLatest, built by ExchangeAvailabilityCombiner and read by
	 * AvailabilityMapper.
	 */
	internal data class ExchangeAvailabilityData(
			val profile: CompleteProfile,
			val accounts: List<Account>,
			val exchangeStatusAction: Action
	)
}
