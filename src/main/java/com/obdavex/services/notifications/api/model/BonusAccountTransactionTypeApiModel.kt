package com.obdavex.services.notifications.api.model

import c.g.a.a.H
import c.g.a.a.j_2

/**
 * serverName holds the text used on the wire; BONUS is sent and read as "Cashback".
 */
enum class BonusAccountTransactionTypeApiModel(@field:H val serverName: String) {

	WITHDRAW("Withdraw"),
	BONUS("Cashback"),
	UNKNOWN("Unknown");

	companion object {

		@j_2
		@JvmStatic
		fun parseType(name: String): BonusAccountTransactionTypeApiModel {
			// Matching ignores case, so "cashback" gives BONUS; any unmatched text falls back to
			// UNKNOWN instead of throwing.
			return BonusAccountTransactionTypeApiModel.values().find { it.serverName.equals(name, ignoreCase = true) }
				?: BonusAccountTransactionTypeApiModel.UNKNOWN
		}

	}

}
