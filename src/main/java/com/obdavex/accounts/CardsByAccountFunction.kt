/*
 * Adapts AccountsService.cardsByAccountStream into a function from account id to a Single list of
 * cards, the shape createCardsFreshener takes as cardsByAccountId.
 */
package com.obdavex.accounts

import com.obdavex.model.accounts.Card
import io.reactivex.Single

class CardsByAccountFunction : (String) -> Single<List<Card>> {

    override fun invoke(accountId: String): Single<List<Card>>{
        return accountsService.cardsByAccountStream(accountId)
    }

    private val accountsService: AccountsService

    constructor(accountsService: AccountsService) {
        this.accountsService = accountsService
    }
}
