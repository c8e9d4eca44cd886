/*
 * Turns outgoing-transfer domain data into the request bodies that BankTransferApi sends, and maps
 * limits and IBAN lookups back. MapStruct generates the abstract conversions, while the concrete
 * builders are written by hand and call resolveTransferType and resolveOwnerType. Each builder
 * expects the domain object to carry the payment-specific data it reads, and throws
 * IllegalArgumentException when that part is null. SEPA and SWIFT share one request class, while
 * Faster Payments has its own class with no type field.
 */
package com.obdavex.services.bankTransfer.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.bankTransfer.BankTransferOutData
import com.obdavex.model.bankTransfer.BankTransferOutPaymentType
import com.obdavex.model.bankTransfer.BankTransferOutType
import com.obdavex.model.bankTransfer.CheckIbanResult
import com.obdavex.model.limits.Limits
import com.obdavex.services.common.limits.model.LimitsApiModel
import com.obdavex.services.common.limits.model.LimitsTypeApiModel

import org.mapstruct.Mapper

@Mapper(config = MapperConfiguration::class)
abstract class BankTransferMapper {

    abstract fun toTransferType(type: BankTransferOutPaymentType): TransferType

    abstract fun toLimitsTypeApiModel(type: BankTransferOutPaymentType): LimitsTypeApiModel

    abstract fun toLimits(limits: LimitsApiModel): Limits

    abstract fun toCheckIbanResult(response: CheckIbanResponse): CheckIbanResult

    /**
     * Builds the SEPA/SWIFT body from sepaData plus the shared fields; currency is taken from the
     * source account, and isOwnAccountTransfer is true only for MYSELF.
     */
    fun toSepaSwiftRequest(data: BankTransferOutData): BankTransferOutSendSepaSwiftRequest {

        val dataSepa = data.sepaData ?: throw IllegalArgumentException("Required value was null.")
        // The type comes from resolveTransferType, which checks fPaymentsData first, so the type
        // is SEPA only when fPaymentsData is null.
        return BankTransferOutSendSepaSwiftRequest(
                type = resolveTransferType(data),
                accountId = data.sourceAccount.id,
                amount = data.amount.amount,
                currency = data.sourceAccount.currency.code,
                bic = dataSepa.bic,
                iban = dataSepa.iban,
                ownerType = resolveOwnerType(data),
                companyName = dataSepa.companyFields?.companyName,
                countryCode = dataSepa.country,
                city = dataSepa.city,
                line1 = dataSepa.line1,
                line2 = dataSepa.line2,
                zipCode = dataSepa.zipCode,
                firstName = dataSepa.personalFields?.firstName,
                lastName = dataSepa.personalFields?.lastName,
                email = dataSepa.email,
                phoneNumber = dataSepa.mobilePhone,
                isOwnAccountTransfer = data.type == BankTransferOutType.MYSELF,
                description = data.description,
                state = dataSepa.state
        )
    }

    /**
     * Works like toSepaSwiftRequest but reads swiftData. The resulting type is SWIFT only when
     * both fPaymentsData and sepaData are null, because resolveTransferType tests both of them
     * before swiftData.
     */
    fun toSwiftRequest(data: BankTransferOutData): BankTransferOutSendSepaSwiftRequest {

        val dataSwift = data.swiftData ?: throw IllegalArgumentException("Required value was null.")
        return BankTransferOutSendSepaSwiftRequest(
                type = resolveTransferType(data),
                accountId = data.sourceAccount.id,
                amount = data.amount.amount,
                currency = data.sourceAccount.currency.code,
                bic = dataSwift.bic,
                iban = dataSwift.iban,
                ownerType = resolveOwnerType(data),
                companyName = dataSwift.companyFields?.companyName,
                countryCode = dataSwift.country,
                city = dataSwift.city,
                line1 = dataSwift.line1,
                line2 = dataSwift.line2,
                zipCode = dataSwift.zipCode,
                firstName = dataSwift.personalFields?.firstName,
                lastName = dataSwift.personalFields?.lastName,
                email = dataSwift.email,
                phoneNumber = dataSwift.mobilePhone,
                isOwnAccountTransfer = data.type == BankTransferOutType.MYSELF,
                description = data.description,
                state = dataSwift.state
        )
    }

    /**
     * This body has no type or currency field, since BankTransferApi routes it to its own endpoint
     * by request class. The payee is identified by sortCode and accountNumber, and the phone comes
     * from mobileNumber rather than mobilePhone.
     */
    fun toFasterPaymentsRequest(data: BankTransferOutData): BankTransferOutSendFasterPaymentsRequest {

        val dataFPayments = data.fPaymentsData ?: throw IllegalArgumentException("Required value was null.")
        return BankTransferOutSendFasterPaymentsRequest(
                accountId = data.sourceAccount.id,
                amount = data.amount.amount,
                description = data.description,
                accountNumber = dataFPayments.accountNumber,
                firstName = dataFPayments.personalFields?.firstName,
                lastName = dataFPayments.personalFields?.lastName,
                companyName = dataFPayments.companyFields?.companyName,
                sortCode = dataFPayments.sortCode,
                isOwnAccountTransfer = data.type == BankTransferOutType.MYSELF,
                email = dataFPayments.email,
                phoneNumber = dataFPayments.mobileNumber,
                ownerType = resolveOwnerType(data)
        )
    }

    /**
     * MYSELF and ANOTHER_PERSON both map to PERSON, and BUSINESS maps to LEGAL. The when has no
     * else branch, so adding a BankTransferOutType value stops compilation until it is mapped
     * here.
     */
    fun resolveOwnerType(data: BankTransferOutData): OwnerType {
        return when (data.type) {
            BankTransferOutType.MYSELF -> OwnerType.PERSON
            BankTransferOutType.ANOTHER_PERSON -> OwnerType.PERSON
            BankTransferOutType.BUSINESS -> OwnerType.LEGAL
        }
    }

    /**
     * Chooses the scheme by which payment data is present, in the fixed order Faster Payments,
     * SEPA, SWIFT, and throws IllegalStateException when none is present; for example, data
     * holding only swiftData yields SWIFT.
     */
    fun resolveTransferType(data: BankTransferOutData): TransferType {
        return when {
            data.fPaymentsData != null -> TransferType.FASTER_PAYMENTS
            data.sepaData != null -> TransferType.SEPA
            data.swiftData != null -> TransferType.SWIFT
            else -> throw IllegalStateException("Can't map TransferType (api)")
        }
    }


}
