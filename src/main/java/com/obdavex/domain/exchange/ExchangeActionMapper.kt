/*
 * Picks the exchange status action out of the global actions, so it can serve as the third input
 * of the availability combineLatest.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.actions.Action
import com.obdavex.model.actions.GlobalActions
import io.reactivex.functions.Function

internal object ExchangeActionMapper : Function<GlobalActions, Action> {

	override fun apply(actions: GlobalActions): Action {
		return actions.exchange.status
	}

}
