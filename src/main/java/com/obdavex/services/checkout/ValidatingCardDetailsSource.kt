/*
 * Validates raw card form input and builds SecurityCardDetails. Card number, expiry date and
 * cardholder go through a MultiValidator built once per instance; the CVV is checked by a
 * validator made per call, sized from the brand detected in the card number. The four validations
 * are zipped into one Single. It fails with a ValidationException listing every invalid field, or,
 * once all fields pass, with a single payment-system error when the brand is neither VISA nor
 * Mastercard. On success the card number has its spaces removed, and month and year come from the
 * parsed expiry date.
 */
package com.obdavex.services.checkout

import android.content.Context
import com.obdavex.R
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationException
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.ValidationResult
import com.obdavex.domain.validation.card.CardBrand
import com.obdavex.domain.validation.card.ExpiryDateValidator
import com.obdavex.domain.validation.card.toPaymentSystem
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.checkout.SecurityCardDetails
import com.obdavex.presenters.checkout.cardDetails.factories.CardInputData
import com.obdavex.utils.removeSpaces
import com.obdavex.utils.retry.firstItem
import io.reactivex.Single
import io.reactivex.functions.Function4

class ValidatingCardDetailsSource(
        private val validatorFactory: ValidatorFactory,
        private val context: Context
) : CardDetailsSource {

    /**
     * CVV is left out here because its valid length depends on the brand, which is only known per
     * call.
     */
    private val validators: MultiValidator = validatorFactory.formBuilder().apply {
        addValidators(
                ValidatedField.CARD_NUMBER, validatorFactory.cardNumber()
        )
        addValidators(
                ValidatedField.EXPIRATION_DATE, validatorFactory.expiryDate()
        )
        addValidators(
                ValidatedField.CARDHOLDER, validatorFactory.cardholder()
        )
    }.build()

    override fun getSecurityCardDetails(data: CardInputData): Single<SecurityCardDetails> {
        // The brand comes from the raw number and drives both the CVV length and the
        // payment-system check further down.
        val cardBrand = CardBrand.fromNumber(data.cardNumber)

        // Brands with a known CVV length get a validator for that length
        val cvvValidator =
                if (cardBrand.cvvLength() > 0) {
                    validatorFactory.cvv(cardBrand.cvvLength())
                } else {
                    validatorFactory.cvv(0)
                }
        val cardNumberInput = ValidationInput(ValidatedField.CARD_NUMBER, data.cardNumber)
        // validateAllResults gives a list of results per field; firstItem narrows it to the single
        // ValidationResult that the Function4 signature expects.
        val cardNumberValidationSingle = validators.validateAllResults(cardNumberInput)
                .firstItem()

        val expirationDateInput = ValidationInput(ValidatedField.EXPIRATION_DATE, data.expiration)
        val expirationDateValidationSingle = validators.validateAllResults(expirationDateInput)
                .firstItem()

        val cardHolderInput = ValidationInput(ValidatedField.CARDHOLDER, data.cardHolder)
        // The cardholder keeps its whole result list, which is later merged in with addAll.
        val cardHolderValidationSingle = validators.validateAllResults(cardHolderInput)
        val cvvInput = ValidationInput(ValidatedField.CVV, data.cvv)
        // This uses the brand-sized validator rather than the shared MultiValidator.
        val cvvValidationSingle = cvvValidator.validate(cvvInput)

        // zip runs the combiner only after all four sources succeed; an error in any source errors
        // the returned Single.
        return Single.zip(cardNumberValidationSingle, expirationDateValidationSingle, cardHolderValidationSingle, cvvValidationSingle,
                Function4<ValidationResult,
                        ValidationResult,
                        List<ValidationResult>,
                        ValidationResult,
                        SecurityCardDetails> { cardNumberValidationResult, expiryDateValidationResult, cardHolderValidationResults, cvvValidationResult ->
                    //Check all errors except payment system error
                    val validationResults = mutableListOf<ValidationResult>().apply {
                        add(cardNumberValidationResult)
                        add(expiryDateValidationResult)
                        add(cvvValidationResult)
                        addAll(cardHolderValidationResults)
                    }
                    // Every failing result is thrown together, so each bad field can be reported
                    // at once; a throw inside the zip function becomes the Single's error.
                    if (validationResults.any { !it.isValid() }) {
                        throw ValidationException(validationResults.filter { !it.isValid() })
                    }
                    // This runs only after all fields pass. For example, a well-formed number
                    // detected as another brand gives one CARD_NUMBER error carrying the
                    // payment-system text.
                    if (cardBrand != CardBrand.VISA && cardBrand != CardBrand.MASTER_CARD) {
                        val paymentSystemValidationResult = ValidationResult.withError(ValidatedField.CARD_NUMBER,
                                context.getText(R.string.validation_error_payment_system))
                        throw ValidationException(listOf(paymentSystemValidationResult))
                    }
                    // Relies on the expiry validator placing an ExpiryDate in data; if it does
                    // not, the cast throws ClassCastException and fails the Single.
                    val expirationDate = expiryDateValidationResult.data as ExpiryDateValidator.ExpiryDate
                    // Spaces are removed from the validator's data, so a grouped entry like "4242
                    // 4242 4242 4242" becomes digits only.
                    val cardNumber = cardNumberValidationResult.data.toString().removeSpaces()
                    // CVV and cardholder are taken from the raw input, not from validator data.
                    SecurityCardDetails(cardNumber, cardBrand.toPaymentSystem(), data.cvv, data.cardHolder, expirationDate.month, expirationDate.year)
                })
    }
}
