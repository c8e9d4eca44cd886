/*
 * Confirms a linked card with a user-entered code. The code is trimmed and validated locally, and
 * only then sent to the service. Validation and service failures both surface as errors of the
 * returned Completable, and WrongCodeErrorHandler watches them for tracking.
 */
package com.obdavex.card.linking

import com.obdavex.analytics.tracking.LinkCardTracker
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.services.checkout.CheckoutCardsService
import com.obdavex.di3.StringResources
import io.reactivex.Completable

class ExternalCardConfirmation(
        private val checkoutService: CheckoutCardsService,
        internal val tracker: LinkCardTracker,
        validatorFactory: ValidatorFactory
) : CardCodeConfirmer {

    /**
     * Both validators apply to the CODE field: exactly four characters and digits only, so "0123"
     * passes while "123" or "12a4" fails.
     */
    private val validator = validatorFactory.formBuilder()
            .apply {
                addValidators(ValidatedField.CODE, validatorFactory.lengthExactly(CONFIRM_CARD_CODE_LENGTH))
                // The pattern alone accepts an empty string; rejecting short input is left to the
                // length validator.
                addValidators(ValidatedField.CODE, validatorFactory.regex("[0-9]*".toRegex(),
                        StringResources.validation_error_linked_card_confirmation_code_invalid_chars))
            }
            .build()

    override fun confirmCardCode(cardId: String, code: String): Completable {
        // Trimming before both validation and sending means " 1234 " is accepted and the service
        // gets "1234".
        val realCode = code.trim()
        // andThen defers the service call until validation completes, so an invalid code never
        // reaches the service.
        return validator.validateAll(ValidationInput(ValidatedField.CODE, realCode))
                .andThen(checkoutService.confirmExternalCard(cardId, realCode))
                .doOnError(WrongCodeErrorHandler(this))
    }

    companion object {
        private const val CONFIRM_CARD_CODE_LENGTH = 4
    }
}
