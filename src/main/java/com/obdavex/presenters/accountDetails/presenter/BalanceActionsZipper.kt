/*
 * Pairs a balance with the global actions so an Rx zip or combine emits both as one value. The
 * class holds no state, so one shared instance serves all callers.
 */
package com.obdavex.presenters.accountDetails.presenter

import com.obdavex.model.accounts.DoubleBalance
import com.obdavex.model.actions.GlobalActions

import io.reactivex.functions.BiFunction

internal class BalanceActionsZipper private constructor() : BiFunction<DoubleBalance, GlobalActions, Pair<DoubleBalance, GlobalActions>> {
    companion object {
        /**
         * The private constructor makes this the only instance.
         */
        val instance = BalanceActionsZipper()
    }

    override fun apply(balance: DoubleBalance, actions: GlobalActions): Pair<DoubleBalance, GlobalActions> {
        return Pair(balance, actions)
    }
}
