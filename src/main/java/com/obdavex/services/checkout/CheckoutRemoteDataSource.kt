/*
 * Implements CheckoutService over the Retrofit CheckoutApi. Each call becomes an Rx stream
 * subscribed on the network scheduler, and helper mapper classes convert API models to domain
 * types. Card linking gets its API from apiFactory.provide() instead of the injected api. The fee
 * and payment methods check the currency or account kind first and throw at call time instead of
 * returning an erroring stream.
 */
package com.obdavex.services.checkout

import com.obdavex.di4.CheckoutApiProvider
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.isCrypto
import com.obdavex.model.accounts.isFiat
import com.obdavex.model.checkout.CheckoutTopUpFee
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.checkout.SecurityCardDetails
import com.obdavex.model.checkout.VerifyPaymentArgs
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.isCryptoCurrency
import com.obdavex.model.currency.isFiatCurrency
import com.obdavex.model.limits.Limits
import com.obdavex.model.profile.Address
import com.obdavex.services.checkout.api.CheckoutApi
import com.obdavex.services.checkout.api.model.CheckoutMapper
import com.obdavex.services.checkout.api.model.ConfirmCardRequest
import com.obdavex.services.checkout.api.model.LinkedCardApiModel
import com.obdavex.services.checkout.api.model.toLinkedCardRequest
import com.obdavex.services.common.limits.model.LimitsTypeApiModel
import com.obdavex.services.profile.api.model.AddressMapper
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.math.BigDecimal

class CheckoutRemoteDataSource(private val api: CheckoutApi,
                               private val apiFactory: CheckoutApiProvider,
                               internal val mapper: CheckoutMapper,
                               private val addressMapper: AddressMapper,
                               private val network: Scheduler) : CheckoutService {
    override fun checkLinkCardPermission(): Completable = api.checkLinkCardPermission().subscribeOn(network)

    override fun deleteCard(cardId: String): Completable = api.deleteCard(cardId).subscribeOn(network)

    override fun getLinkedCards(): Single<List<ExternalCard>> {
        return api
                .getCards()
                .map(ExternalCardsMapper(this))
                .subscribeOn(network)
    }

    override fun confirmExternalCard(cardId: String, code: String): Completable {
        return api.confirmCard(cardId, ConfirmCardRequest(code)).subscribeOn(network)
    }

    /**
     * Each ConfirmationStatus selects its top-up limits type, and that type's typeName is sent to
     * api.limits with both currency codes. The when has no else branch, so it covers every
     * ConfirmationStatus value.
     */
    override fun getLimits(currency: Currency, targetCurrency: Currency, type: ConfirmationStatus): Single<Limits> {
        val model = when (type) {
            ConfirmationStatus.CONFIRMED -> LimitsTypeApiModel.TOP_UP_CONFIRMED
            ConfirmationStatus.UNCONFIRMED -> LimitsTypeApiModel.TOP_UP_UNCONFIRMED
        }
        return api.limits(model.typeName, currency.code, targetCurrency.code)
                .map(LimitsMapper(this))
                .subscribeOn(network)
    }

    override fun linkCard(securityCardDetails: SecurityCardDetails, billingAddress: Address): Single<String> {
        // Copies the card fields into LinkedCardApiModel, turning expiry month and year into
        // strings with toString and mapping the billing address with addressMapper.
        // toLinkedCardRequest then builds the request, before anything is subscribed.
        val encryptedCardDetails = securityCardDetails.run {
            LinkedCardApiModel(
                    number = number,
                    cvv = cvv,
                    billingAddress = addressMapper.toApiModel(billingAddress),
                    cardHolderName = cardHolderName,
                    expiryMonth = expirationMonth.toString(),
                    expiryYear = expirationYear.toString()
            )
        }.toLinkedCardRequest()

        // The provided API is obtained only on subscription. flatMap hands it to LinkCardMapper
        // with the prepared request, and LinkedCardIdExtractor maps the result to the returned
        // String.
        return apiFactory.provide()
                .flatMap(LinkCardMapper(encryptedCardDetails))
                .map(LinkedCardIdExtractor)
                .subscribeOn(network)
    }

    override fun getTopUpFee(tickerId: String, amount: BigDecimal, currency: Currency): Single<CheckoutTopUpFee> {
        // The check runs when getTopUpFee is called, not on subscription. A non-crypto currency
        // therefore makes the call itself throw IllegalArgumentException before any request is
        // built.
        if (!currency.isCryptoCurrency()) {
            throw IllegalArgumentException("only crypto currency allowed, but was $currency")
        }
        // The amount is converted with mapper.toCents, and the currency is sent by its code.
        return api.getFeeForTopUpCryptoAccountWithCard(tickerId, mapper.toCents(amount), currency.code)
                .map(TopUpFeeMapper(this))
                .subscribeOn(network)
    }

    /**
     * Fiat version of getTopUpFee with no ticker id. A non-fiat currency throws at call time, and
     * the response goes through TopUpFeeConverter.
     */
    override fun getTopUpFeeInCurrency(amount: BigDecimal, currency: Currency): Single<CheckoutTopUpFee> {
        if (!currency.isFiatCurrency()) {
            throw IllegalArgumentException("only fiat currency allowed, but was $currency")
        }

        return api.getFeeForTopUpFiatAccountWithCard(mapper.toCents(amount), currency.code)
                .map(TopUpFeeConverter(this))
                .subscribeOn(network)
    }

    override fun createPaymentVerificationWithReturnUrl(fromCardId: String, toAccount: Account, amount: BigDecimal,
                                                        tickerId: String): Single<VerifyPaymentArgs> {
        // Only crypto accounts are accepted. mapper.cardRequest adds the ticker id to the request,
        // and VerifyPaymentRedirectMapper turns the response into VerifyPaymentArgs.
        if (!toAccount.isCrypto) {
            throw IllegalArgumentException("only crypto account allowed, but was ${toAccount.currency}")
        }

        val request = mapper.cardRequest(fromCardId, toAccount, amount, tickerId)
        return api.topUpCryptoAccountWithCard(request)
                .map(VerifyPaymentRedirectMapper(mapper))
                .subscribeOn(network)
    }

    override fun createPaymentVerification(fromCardId: String, toAccount: Account, amount: BigDecimal): Single<VerifyPaymentArgs> {
        // Fiat version without a ticker id. It uses the cardRequest overload without tickerId and
        // maps the response with VerifyPaymentRedirectFunction.
        if (!toAccount.isFiat) {
            throw IllegalArgumentException("only fiat account allowed, but was ${toAccount.currency}")
        }

        val request = mapper.cardRequest(fromCardId, toAccount, amount)
        return api.topUpFiatAccountWithCard(request)
                .map(VerifyPaymentRedirectFunction(mapper))
                .subscribeOn(network)
    }
}
