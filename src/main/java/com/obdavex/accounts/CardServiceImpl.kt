package com.obdavex.accounts

import com.obdavex.model.accounts.CardActivationRequest
import com.obdavex.model.accounts.SecurityCardInfo
import com.obdavex.services.accounts.api.CardsApi
import com.obdavex.services.accounts.api.model.CardActivationRequestApiModel
import com.obdavex.services.accounts.api.model.CardsMapper
import com.obdavex.services.accounts.api.model.GetPinRequestApiModel
import com.obdavex.services.accounts.api.model.LoadCardRequest
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.math.BigDecimal

/**
 * Card operations through the cards API; each one that changes a card or its balance syncs the accounts and
 * cards afterwards, so the screens observing them show the new state.
 */
class CardServiceImpl(
    private val cardsApi: CardsApi,
    private val networkScheduler: Scheduler,
    private val cardsMapper: CardsMapper,
    private val accountsManager: AccountsManager
) : CardManagement {

    override fun getCardPin2(cardId: String, cvv2: String): Single<String> =
        cardsApi.getCardPin(cardId, GetPinRequestApiModel(cvv2)).map { it.pin.orEmpty() }.subscribeOn(networkScheduler)

    override fun loadCard(accountId: String, cardId: String, amount: BigDecimal): Completable =
        synced(cardsApi.load(cardId, accountId, LoadCardRequest(amount, accountId)))

    override fun getCardSecurityInfo(cardId: String): Single<SecurityCardInfo> =
        cardsApi.getCardSecurityInfo(cardId).map { cardsMapper.toSecurityCardInfo(it) }.subscribeOn(networkScheduler)

    override fun activateCard(request: CardActivationRequest): Completable =
        synced(cardsApi.activateCard(request.cardId,
            CardActivationRequestApiModel(request.expYear, request.expMonth, request.pan)))

    override fun block(cardId: String): Completable = synced(cardsApi.block(cardId))

    override fun unblock(cardId: String): Completable = synced(cardsApi.unblock(cardId))

    override fun close(cardId: String): Completable = synced(cardsApi.closeCard(cardId))

    override fun reissue(cardId: String): Completable = synced(cardsApi.reissueCard(cardId))

    // syncAccounts() starts refreshing when called, so it is deferred until the call is done.
    private fun synced(call: Completable): Completable =
        call.subscribeOn(networkScheduler).andThen(Completable.defer { accountsManager.syncAccounts() })
}
