/*
 * Declares the checkout operations as RxJava types: deleting, linking, confirming and listing
 * external cards, fetching top-up fees and limits, creating payment verifications and checking
 * link permission. Calls with no result return Completable and the rest return Single.
 */
package com.obdavex.services.checkout

import com.obdavex.model.accounts.Account
import com.obdavex.model.checkout.CheckoutTopUpFee
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.checkout.SecurityCardDetails
import com.obdavex.model.checkout.VerifyPaymentArgs
import com.obdavex.model.currency.Currency
import com.obdavex.model.limits.Limits
import com.obdavex.model.profile.Address
import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal

interface CheckoutService {

    fun deleteCard(id: String): Completable

    /**
     * Takes the card details together with an Address and emits a String.
     */
    fun linkCard(cardDetails: SecurityCardDetails, address: Address): Single<String>

    fun confirmExternalCard(externalCardId: String, confirmationCode: String): Completable

    fun getLinkedCards(): Single<List<ExternalCard>>

    fun getTopUpFee(url: String, amount: BigDecimal, currency: Currency): Single<CheckoutTopUpFee>

    /**
     * Limits are requested for a from/to currency pair plus a ConfirmationStatus.
     */
    fun getLimits(from: Currency, to: Currency, status: ConfirmationStatus): Single<Limits>

    fun createPaymentVerification(url: String, account: Account, amount: BigDecimal): Single<VerifyPaymentArgs>

    /**
     * Unlike getTopUpFee, this takes no url.
     */
    fun getTopUpFeeInCurrency(amount: BigDecimal, currency: Currency): Single<CheckoutTopUpFee>

    fun createPaymentVerificationWithReturnUrl(url: String, account: Account, amount: BigDecimal, returnUrl: String): Single<VerifyPaymentArgs>

    fun checkLinkCardPermission(): Completable
}
