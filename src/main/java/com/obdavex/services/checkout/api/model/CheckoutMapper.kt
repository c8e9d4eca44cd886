/*
 * Maps checkout network models to domain models and requests with MapStruct. MapStruct generates
 * the abstract methods and reuses the action and address mappers for nested fields. The concrete
 * methods are written by hand.
 */
package com.obdavex.services.checkout.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.accounts.Account
import com.obdavex.model.checkout.CheckoutTopUpFee
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.checkout.VerifyPaymentArgs
import com.obdavex.model.limits.Limits
import com.obdavex.services.actions.api.model.ActionsMapper
import com.obdavex.services.common.limits.model.LimitsApiModel
import com.obdavex.services.profile.api.model.AddressMapper

import java.math.BigDecimal

import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class, uses = [
    ActionsMapper::class, AddressMapper::class
])
abstract class CheckoutMapper {

    fun toVerifyPaymentArgs(model: VerifyPaymentRedirectApiModel) =
            VerifyPaymentArgs(
                    model.url)

    /**
     * Builds the top-up body from the card id, the amount in hundredths and the target account's
     * id. The reference stays null unless one is given.
     */
    fun cardRequest(fromCardId: String,
                    toAccount: Account,
                    amount: BigDecimal,
                    reference: String? = null) =
            TopUpWithCardRequest(
                    fromCardId,
                    toCents(amount),
                    toAccount.id,
                    reference
            )

    // Converts the amount to hundredths, dropping any remaining fraction.
    fun toCents(amount: BigDecimal): Long {
        // For example, 12.349 becomes 1234.9 and then 1234, and -1.239 becomes -123 because
        // truncation goes toward zero. Values beyond the Long range keep only their low 64 bits.
        return amount.multiply(BigDecimal(100)).toLong()
    }

    abstract fun toLimits(model: LimitsApiModel): Limits

    abstract fun toCheckoutTopUpFee(model: CheckoutTopUpFeeApiModel): CheckoutTopUpFee

    abstract fun toExternalCard(model: ExternalCardApiModel): ExternalCard
}
