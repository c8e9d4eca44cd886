/*
 * Assembles the app's top-level ErrorParser as a CompositeParserChain over the injected parsers
 * plus the composite-unwrapping ones, in a fixed priority order. Errors that bundle others (RxJava
 * CompositeException, AccountLimitsException) are split, and each part is fed back through the
 * finished chain by an ErrorListParser. That list parser looks the chain up through an
 * AtomicReference, which is filled right after the chain is built. One ObdavexErrorChain instance
 * is shared by its composite wrapper and its own slot in the list.
 */
package com.obdavex.errors.parsing

import java.util.concurrent.atomic.AtomicReference

class ErrorParserFactory {

    fun createParser(
        insufficientFundsExceptionParser: InsufficientFundsErrorHandler,
        limitsExceptionParser: LimitsErrorParser,
        httpErrorParser: HttpErrorChain,
        invalidCryptoUriExceptionParser: InvalidCryptoUriHandler,
        identityCheckUnsupportedDeviceExceptionParser: IdentityCheckErrorChain,
        fingerprintErrorParser: FingerprintErrorChain,
        profileVerificationValidationExceptionParser: ProfileVerificationErrorParser,
        networkUnavailableExceptionParser: NetworkUnavailableErrorParser,
        networkIOExceptionParser: NetworkIOErrorParser,
        urlOpenerExceptionsParser: BrowserErrorChain,
        invalidAccountListParser: InvalidListOfAccountsHandler,
        selfErrorParser: SelfErrorParser,
        serviceStateExceptionParser: ServiceStateErrorParser,
        criticalUpdatesExceptionParser: CriticalUpdatesErrorParser,
        obdavexRetryRequestLaterExceptionParser: RetryLaterErrorChain,
        unknownExceptionParser: DefaultErrorParser
    ): ErrorParser {
        val obdavexChain = ObdavexErrorChain()
        // Nested errors are parsed by the whole chain, which is looked up only once it has been built.
        val parserSupplier = AtomicReference<ErrorParser>()
        // parserSupplier.get() stays null until the also block runs, so nothing may call into this
        // list parser while the chain is still being constructed.
        val parser = ErrorListParser { parserSupplier.get() }
        // The chain picks the first parser whose canParse accepts the error, so list order is
        // priority. ErrorInfo pass-through and network errors are tried before HTTP and domain
        // errors, and unknownExceptionParser sits last to take whatever nothing earlier accepted.
        return CompositeParserChain(listOf(
            CompositeErrorParser(parser),
            ObdavexCompositeErrorParser(obdavexChain),

            networkUnavailableExceptionParser,
            selfErrorParser,
            serviceStateExceptionParser,
            httpErrorParser,
            AccountLimitsErrorParser(parser),
            networkIOExceptionParser,
            urlOpenerExceptionsParser,

            limitsExceptionParser,
            insufficientFundsExceptionParser,
            profileVerificationValidationExceptionParser,
            fingerprintErrorParser,
            identityCheckUnsupportedDeviceExceptionParser,
            invalidCryptoUriExceptionParser,
            invalidAccountListParser,

            obdavexRetryRequestLaterExceptionParser,
            criticalUpdatesExceptionParser,

            obdavexChain,
            unknownExceptionParser
        )).also { parserSupplier.set(it) }
    }
}
