/*
 * Declares server operations on one card as RxJava types. getCardPin2 and getCardSecurityInfo
 * return a Single carrying a value. The others return a Completable that only signals whether the
 * operation succeeded. loadCard takes an account id as well as the card id.
 */
package com.obdavex.accounts

import com.obdavex.model.accounts.CardActivationRequest
import com.obdavex.model.accounts.SecurityCardInfo
import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal

/**
 * Card operations on the server, by card id.
 */
interface CardManagement {

    fun getCardPin2(cardId: String, cvv2: String): Single<String>

    fun loadCard(accountId: String, cardId: String, amount: BigDecimal): Completable

    fun getCardSecurityInfo(cardId: String): Single<SecurityCardInfo>

    fun activateCard(request: CardActivationRequest): Completable

    fun block(cardId: String): Completable

    fun unblock(cardId: String): Completable

    fun close(cardId: String): Completable

    fun reissue(cardId: String): Completable
}
