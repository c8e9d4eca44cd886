/*
 * Fixes an account id into a cards-by-account function, so each no-argument call asks anew for
 * that account's cards.
 */
package com.obdavex.accounts

import com.obdavex.model.accounts.Card
import io.reactivex.Single

internal class CardsByAccountLookup(private val cardsByAccountId: (String) -> Single<List<Card>>,
                                    private val accountId: String) : () -> Single<List<Card>> {

    override fun invoke(): Single<List<Card>> = cardsByAccountId(accountId)
}
