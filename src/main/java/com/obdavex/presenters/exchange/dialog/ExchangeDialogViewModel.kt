/*
 * Immutable snapshot of the dialog's inputs. As a data class, snapshots with equal fields compare
 * equal, which lets the presenter drop repeated emissions.
 */
package com.obdavex.presenters.exchange.dialog

import com.obdavex.domain.balance.AccountWithSecondaryBalance
import com.obdavex.domain.exchange.ExchangeAvailabilityChecker
import com.obdavex.model.actions.GlobalActions
import com.obdavex.presenters.common.accounts.AccountViewModel

data class ExchangeDialogViewModel(
	val account: AccountViewModel,
	val exchangeAvailability: ExchangeAvailabilityChecker.Availability,
	val accountsForExchange: List<AccountWithSecondaryBalance>,
	val actions: GlobalActions,
	val expandHidden: Boolean
) {

	/**
	 * All three conditions must hold. An empty account list alone yields false, and the item
	 * factory then builds no items at all.
	 */
	fun canExchange(): Boolean {
		return exchangeAvailability.isUsable &&
		       account.actions.isExchangeToAllowedOrBlockedByVerification &&
		       accountsForExchange.isNotEmpty()
	}

	fun canExpand(): Boolean {
		return actions.uiActions.hidingAccounts.status.isAllowed
	}
}
