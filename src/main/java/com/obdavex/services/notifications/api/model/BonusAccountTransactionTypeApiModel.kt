/*
 * Maps bonus transaction types to and from their server strings through Jackson.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

enum class BonusAccountTransactionTypeApiModel(@field:JsonValue val serverName: String) {

	WITHDRAW("Withdraw"),
	BONUS("Cashback"),
	UNKNOWN("Unknown");

	companion object {

		@JsonCreator
		@JvmStatic
		fun parseType(name: String): BonusAccountTransactionTypeApiModel {
			// Matching ignores case, so "cashback" gives BONUS; any unmatched string gives UNKNOWN
			// instead of failing.
			return BonusAccountTransactionTypeApiModel.values().find { it.serverName.equals(name, ignoreCase = true) }
				?: BonusAccountTransactionTypeApiModel.UNKNOWN
		}

	}

}
