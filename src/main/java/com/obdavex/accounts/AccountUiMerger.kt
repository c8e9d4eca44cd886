/*
 * Builds the final list from fresh models and previously held ones: each fresh model merges its
 * order with the matching old one, and old accounts missing from the fresh list are kept
 * afterwards.
 */
package com.obdavex.accounts

import com.obdavex.model.ui.AccountUi
import com.obdavex.model.ui.mergeOrder
import io.reactivex.functions.Function

/**
 * Merges new UI models with existing data
 */
internal class AccountUiMerger(private val accountsById: Map<String, List<AccountUi>>,
                               private val oldAccounts: List<AccountUi>) : Function<List<AccountUi>, List<AccountUi>> {

    override fun apply(new: List<AccountUi>): List<AccountUi> {
        val newById = new.groupBy { it.accountId }
        // The old model is passed only when exactly one shares the id; with none or several,
        // singleOrNull gives null.
        val merged = new.map { ui ->
            ui.mergeOrder(accountsById[ui.accountId]?.singleOrNull())
        }
        // E.g. old [A order 0, B order 1] and new [A] give [merged A, AccountUi(B, order = 1)],
        // with B rebuilt from its id and order alone.
        return merged + oldAccounts.filter { !newById.containsKey(it.accountId) }.map { AccountUi(it.accountId, order = it.order) }
    }

}
