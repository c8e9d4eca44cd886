/*
 * Combines an Account and its GlobalActions into a Pair unchanged, fitting wherever RxJava expects
 * a two-argument combiner such as zip.
 */
package com.obdavex.presenters.transfer.`in`.details.presenter

import com.obdavex.model.accounts.Account
import com.obdavex.model.actions.GlobalActions
import io.reactivex.functions.BiFunction

internal object AccountActionsZipper : BiFunction<Account, GlobalActions, Pair<Account, GlobalActions>> {
    override fun apply(account: Account, actions: GlobalActions): Pair<Account, GlobalActions> =
        Pair(account, actions)
}
