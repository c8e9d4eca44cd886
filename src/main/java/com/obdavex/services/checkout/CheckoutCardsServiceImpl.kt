/*
 * Combines a local card cache with the remote checkout source. Card list reads come from
 * externalCardDao through a Freshener, which loads from checkoutDataSource and saves the results
 * back with ReplaceAllFunction. Permission, payment, fee, limit and linking calls go straight to
 * checkoutDataSource. A card is deleted remotely first and only then from the DAO. cancelSync and
 * reset both stop the Freshener.
 */
package com.obdavex.services.checkout

import app.util.getLogTag
import com.obdavex.model.accounts.Account
import com.obdavex.model.checkout.CheckoutTopUpFee
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.checkout.SecurityCardDetails
import com.obdavex.model.checkout.VerifyPaymentArgs
import com.obdavex.model.currency.Currency
import com.obdavex.model.limits.Limits
import com.obdavex.model.profile.Address
import com.obdavex.services.common.sync.Freshener
import com.obdavex.storage.externalCard.ExternalCardDao
import com.obdavex.utils.AppLogger
import com.obdavex.utils.retry.mapErrors
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.math.BigDecimal

class CheckoutCardsServiceImpl(internal val externalCardDao: ExternalCardDao,
                               factory: CardsFreshenerProvider,
                               private val checkoutDataSource: CheckoutService,
                               private val io: Scheduler) :
        CheckoutCardsService, CheckoutService {

    /**
     * Refreshed cards are persisted; a shared externalCardDao also refreshes them on init.
     */
    private val cardsFreshener: Freshener =
            factory.createFreshener(GetLinkedCardsFunction(checkoutDataSource), ReplaceAllFunction(externalCardDao),externalCardDao.isShared)

    /**
     * The DAO read is subscribed on the io scheduler so it does not run on the caller's thread.
     * getLinkedCardsStream passes this stream to refreshData as the local source.
     */
    private fun getAllCards(): Observable<List<ExternalCard>> {
        return externalCardDao.getAll().subscribeOn(io)
    }

    /**
     * Errors go through ObdavexErrorMapper, so Obdavex and HTTP failures reach callers as
     * LinkCardPermissionException and other throwables pass through.
     */
    override fun checkLinkCardPermission(): Completable {
        return checkoutDataSource
                .checkLinkCardPermission()
                .mapErrors(ObdavexErrorMapper.instance)
    }

    /**
     * DeleteCardAction runs only when the remote delete completes, so a failed remote delete
     * leaves the card in the local cache.
     */
    override fun deleteCard(cardId: String): Completable {
        return checkoutDataSource
                .deleteCard(cardId)
                .doOnComplete(DeleteCardAction(this, cardId))
    }

    override fun getLinkedCardsStream(): Observable<List<ExternalCard>> {
        // Passes false together with the DAO stream. syncCards is the other caller and passes true
        // with no local stream.
        return cardsFreshener.refreshData(false, getAllCards())
    }

    override fun cancelSync() {
        AppLogger.debug(getLogTag(), "cancel checkout cards sync")
        cardsFreshener.cancel()
    }

    override fun syncCards(): Completable {
        AppLogger.debug(getLogTag(), "syncing checkout cards")
        return cardsFreshener.refreshData(true)
                .doOnComplete(CheckoutCardsSyncAction(this))
    }

    /**
     * CheckoutModule registers this service with AppSessionManager as a Resettable. Reset only
     * cancels syncing and leaves the cached cards in the DAO.
     */
    override fun reset() {
        cancelSync()
    }

    override fun confirmExternalCard(cardId: String, code: String): Completable =
            checkoutDataSource.confirmExternalCard(cardId, code)

    override fun getLinkedCards(): Single<List<ExternalCard>> = checkoutDataSource.getLinkedCards()

    override fun linkCard(securityCardDetails: SecurityCardDetails, billingAddress: Address): Single<String> =
            checkoutDataSource.linkCard(securityCardDetails, billingAddress)

    override fun getLimits(currency: Currency, targetCurrency: Currency, type: ConfirmationStatus): Single<Limits> =
            checkoutDataSource.getLimits(currency, targetCurrency, type)

    override fun createPaymentVerification(fromCardId: String, toAccount: Account,
                                                      amount: BigDecimal): Single<VerifyPaymentArgs> =
            checkoutDataSource.createPaymentVerification(fromCardId, toAccount, amount)

    override fun createPaymentVerificationWithReturnUrl(fromCardId: String, toAccount: Account, amount: BigDecimal,
                                                                   tickerId: String): Single<VerifyPaymentArgs> =
            checkoutDataSource.createPaymentVerificationWithReturnUrl(fromCardId, toAccount, amount, tickerId)

    override fun getTopUpFee(tickerId: String, amount: BigDecimal, currency: Currency): Single<CheckoutTopUpFee> =
            checkoutDataSource.getTopUpFee(tickerId, amount, currency)

    override fun getTopUpFeeInCurrency(amount: BigDecimal, currency: Currency): Single<CheckoutTopUpFee> =
            checkoutDataSource.getTopUpFeeInCurrency(amount, currency)
}
