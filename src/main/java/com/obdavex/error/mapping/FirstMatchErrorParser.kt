package com.obdavex.error.mapping

import com.obdavex.model.error.ErrorParser
import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.authRecovery.CantUpdatePasswordContactSupport
import com.obdavex.model.error.authRecovery.CantUpdateToThisPassword
import com.obdavex.model.error.confirmation.email.EmailConfirmationRequiredException
import com.obdavex.model.error.confirmation.twoFactor.TwoFactorInvalidCodeException
import com.obdavex.model.error.login.InvalidCredentialsException
import com.obdavex.model.error.login.MaximumLoginAttemptsExceededException
import com.obdavex.model.error.login.PhoneRequiredException
import com.obdavex.model.error.serviceState.AccountBlockedException
import com.obdavex.model.error.serviceState.MaintenanceException
import com.obdavex.model.error.serviceState.MemorableWordCheckException
import com.obdavex.model.error.serviceState.MemorableWordNotSetException
import com.obdavex.model.error.serviceState.PasswordChangeRequiredException
import com.obdavex.model.error.serviceState.VerificationRequiredException
import com.obdavex.model.error.signUp.EmailInUseException

/**
 * Maps a generic server error to a specific exception by trying a fixed list of code-keyed parsers
 * in order.
 */
internal class FirstMatchErrorParser : ObdavexErrorParser {

    // Returns the result of the first parser that recognises the error, or null if none does.
    override fun parse(error: ObdavexException): ObdavexException? {
        // Entries are scanned front to back on every call. An earlier entry shadows any later one
        // that would match the same error, so moving an entry can change which exception is
        // produced.
        for (parser in parsers) {
            val parsedError = parser.parseMatching(error)
            if (parsedError != null) {
                return parsedError
            }
        }
        // Null here lets callers keep the original error rather than lose it.
        return null
    }

    /**
     * The list is built once and shared by every instance, so the parsers must hold no per-call
     * state.
     */
    companion object {
        // Parsers keyed by server error code, checked in this order.
        private val parsers = listOf(
            ErrorParser("0112", ::MaintenanceException),
            ErrorParser("0174", ForceUpdateErrorFactory()),
            ErrorParser("0207", CountryBlockedErrorFactory()),
            ErrorParser("0201", NewTermsExceptionFactory()),
            ErrorParser("0202", EmptyCountryExceptionFactory()),
            ErrorParser("0252", ::MemorableWordNotSetException),
            ErrorParser("0268", ::MemorableWordCheckException),
            ErrorParser("0246", ::VerificationRequiredException),
            ErrorParser("0213", ::AccountBlockedException),
            ErrorParser("0284", ::PasswordChangeRequiredException),
            ErrorParser("0008", ::InvalidCredentialsException),
            ErrorParser("0009", ::MaximumLoginAttemptsExceededException),
            ErrorParser("0010", ::InvalidCredentialsException),
            ErrorParser("0011", ::EmailConfirmationRequiredException),
            ErrorParser("0012", { PhoneRequiredException(it, it.parameter("phone"), it.parameter("temptoken")) }),
            ErrorParser("0013", { PhoneRequiredException(it, it.parameter("phone"), it.parameter("temptoken")) }),
            ErrorParser("0015", ::CantUpdatePasswordContactSupport),
            ErrorParser("0020", ::EmailInUseException),
            ErrorParser("0022", ::CantUpdateToThisPassword),
            ErrorParser("0023", ::CantUpdatePasswordContactSupport),
            ErrorParser("0024", ::TwoFactorInvalidCodeException),
            ErrorParser("0035", TwoFactorAuthRequiredFactory()),
            ErrorParser("0036", TwoFactorInvalidCodeFactory()),
            ErrorParser("0044", InvalidCredentialsFactory()),
            ErrorParser("0072", InvalidCredentialsErrorFactory()),
            ErrorParser("0074", InvalidCredentialsExceptionFactory()),
            ErrorParser("0121", InvoiceNotFoundFactory()),
            ErrorParser("0122", InvoiceIsConfirmedFactory()),
            ErrorParser("0133", ExchangeRateIsExpiredFactory()),
            ErrorParser("0159", TwoFactorInvalidCodeAltFactory()),
            ErrorParser("0160", CriticalUpdatesFactory()),
            ErrorParser("0165", DeviceConfirmationRequiredFactory()),
            ErrorParser("0180", TwoFactorAuthRequiredAltFactory()),
            ErrorParser("0184", EmailConfirmationRequiredFactory()),
            ErrorParser("0185", ResetPasswordLinkExpiredFactory()),
            ErrorParser("0186", CheckoutPaymentFactory()),
            ErrorParser("0187", CheckoutPaymentErrorFactory()),
            ErrorParser("0188", CheckoutPaymentFailureFactory()),
            ErrorParser("0189", CheckoutPaymentRejectionFactory()),
            ErrorParser("0200", TermsIsAlreadyAcceptedExceptionFactory()),
            ErrorParser("0203", CountryIsAlreadyFilledExceptionFactory()),
            ErrorParser("0237", CantLinkCardExceptionFactory()),
            ErrorParser("0222", CantLinkCardExceptionFactoryAlt()),
            ErrorParser("0243", CantLinkCardExceptionFactoryCopy()),
            ErrorParser("0253", MemorableWordAlreadySetExceptionFactory()),
            ErrorParser("0254", MemorableLettersNotCorrectExceptionFactory()),
            ErrorParser("0260", MemorableWordAbsentExceptionFactory()),
            ErrorParser("0261", MemoWordAccountBlockedExceptionFactory()),
            ErrorParser("0268", MemorableWordCheckExceptionFactory()),
            ErrorParser("0299", WrongConfirmationCodeOfExternalCardExceptionFactory()),
            ErrorParser("0300", InvalidFederationAddressExceptionFactory()),
            ErrorParser("0310", TermsIsAlreadyAcceptedExceptionAltFactory()),
            ErrorParser("5010", IbanValidationExceptionFactory())
        )
    }
}
