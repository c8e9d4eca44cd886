/*
 * Wraps the repository's card lookup as a function from card id to a Single<Card>.
 */
package com.obdavex.accounts

import com.obdavex.model.accounts.Card
import io.reactivex.Single

internal class CardRef(val repository: AccountRepository) : (String) -> Single<Card> {
    override fun invoke(p1: String): Single<Card> {
        return repository.getCard(p1)
    }
}
