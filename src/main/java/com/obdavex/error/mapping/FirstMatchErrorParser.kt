/*
 * Turns a generic service exception into a specific typed exception by trying an ordered list of
 * parsers and returning the first non-null result. The parse method holds no state apart from
 * reading that shared list. The scan stops at the first match, so an entry placed earlier wins
 * over any later entry that would also accept the same error.
 */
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

class FirstMatchErrorParser : ObdavexErrorParser {

    // Returns the result of the first parser that recognises the error, or null if none does.
    override fun parse(error: ObdavexException): ObdavexException? {
        // This is a linear scan in list order, so an error that no entry accepts costs all 53
        // parseMatching calls.
        for (parser in parsers) {
            // Each entry receives the original error, never the result of an earlier entry.
            val parsedError = parser.parseMatching(error)
            // A non-null result counts as a match. A null from parseMatching means this entry does
            // not apply, and the scan moves on to the next one.
            if (parsedError != null) {
                return parsedError
            }
        }
        // Null tells the caller that nothing matched, and ErrorResponseMapper then keeps the
        // original error.
        return null
    }

    /**
     * The list is built once with the companion and shared by every instance. The order of the
     * list, not the numeric code, sets the priority: 0207 is tried before 0201, and 5010 comes
     * last. Several codes lead to the same type. For example, 0008 and 0010 both build
     * InvalidCredentialsException. 0012 and 0013 both build PhoneRequiredException from the error
     * plus its phone and temptoken parameters, read through getParameter.
     */
    companion object {
        // Parsers keyed by server error code, checked in this order.
        private val parsers = listOf(
            ErrorParser("0112", ::MaintenanceException),
            ErrorParser("0174", ForceUpdateFactory.instance),
            ErrorParser("0207", countryBlockedExceptionFactory),
            ErrorParser("0201", newTermsExceptionFactory),
            ErrorParser("0202", emptyCountryExceptionFactory),
            ErrorParser("0252", ::MemorableWordNotSetException),
            ErrorParser("0268", ::MemorableWordCheckException),
            ErrorParser("0246", ::VerificationRequiredException),
            ErrorParser("0213", ::AccountBlockedException),
            ErrorParser("0284", ::PasswordChangeRequiredException),
            ErrorParser("0008", ::InvalidCredentialsException),
            ErrorParser("0009", ::MaximumLoginAttemptsExceededException),
            ErrorParser("0010", ::InvalidCredentialsException),
            ErrorParser("0011", ::EmailConfirmationRequiredException),
            ErrorParser("0012", { PhoneRequiredException(it, it.getParameter("phone"), it.getParameter("temptoken")) }),
            ErrorParser("0013", { PhoneRequiredException(it, it.getParameter("phone"), it.getParameter("temptoken")) }),
            ErrorParser("0015", ::CantUpdatePasswordContactSupport),
            ErrorParser("0020", ::EmailInUseException),
            ErrorParser("0022", ::CantUpdateToThisPassword),
            ErrorParser("0023", ::CantUpdatePasswordContactSupport),
            ErrorParser("0024", ::TwoFactorInvalidCodeException),
            ErrorParser("0035", TwoFactorAuthRequiredFactory.instance),
            ErrorParser("0036", TwoFactorInvalidCodeFactory.instance),
            ErrorParser("0044", InvalidCredentialsFactory2.instance),
            ErrorParser("0072", InvalidCredentialsErrorFactory.instance),
            ErrorParser("0074", InvalidCredentialsExceptionFactory.instance),
            ErrorParser("0121", InvoiceNotFoundFactory.instance),
            ErrorParser("0122", InvoiceIsConfirmedFactory.instance),
            ErrorParser("0133", ExchangeRateIsExpiredFactory.instance),
            ErrorParser("0159", TwoFactorInvalidCodeFactory3.instance),
            ErrorParser("0160", CriticalUpdatesFactory.instance),
            ErrorParser("0165", DeviceConfirmationRequiredFactory.instance),
            ErrorParser("0180", TwoFactorAuthRequiredFactory2.instance),
            ErrorParser("0184", EmailConfirmationRequiredFactory.instance),
            ErrorParser("0185", ResetPasswordLinkExpiredFactory.instance),
            ErrorParser("0186", CheckoutPaymentFactory.instance),
            ErrorParser("0187", CheckoutPaymentErrorFactory.instance),
            ErrorParser("0188", CheckoutPaymentFailureFactory.instance),
            ErrorParser("0189", CheckoutPaymentRejectionFactory.instance),
            ErrorParser("0200", termsIsAlreadyAcceptedExceptionFactory),
            ErrorParser("0203", countryIsAlreadyFilledExceptionFactory),
            ErrorParser("0237", cantLinkCardExceptionFactory),
            ErrorParser("0222", cantLinkCardExceptionFactoryAlt),
            ErrorParser("0243", cantLinkCardExceptionFactoryCopy),
            ErrorParser("0253", memorableWordAlreadySetExceptionFactory),
            ErrorParser("0254", memorableLettersNotCorrectExceptionFactory),
            ErrorParser("0260", memorableWordAbsentExceptionFactory),
            ErrorParser("0261", memoWordAccountBlockedExceptionFactory),
            ErrorParser("0268", memorableWordCheckExceptionFactory),
            ErrorParser("0299", wrongConfirmationCodeOfExternalCardExceptionFactory),
            ErrorParser("0300", invalidFederationAddressExceptionFactory),
            ErrorParser("0310", termsIsAlreadyAcceptedExceptionAltFactory),
            ErrorParser("5010", ibanValidationExceptionFactory)
        )
    }
}
