/*
 * Declares the entry point for building validation rules. It offers simple text checks, card,
 * password and transfer checks, crypto destination checks and grouped rule sets. Most methods
 * return a ValidationRule. Some return a narrower type, such as LegacyValidator,
 * PostalCodeValidator or the card validators, so callers can use that type's own members. Per-form
 * groups are returned as the BankTransferValidators, OnpexTransferValidators and ProfileValidators
 * interfaces.
 */
package com.obdavex.domain.validation.factory

import androidx.annotation.StringRes
import com.obdavex.di3.StringResources
import com.obdavex.domain.validation.FormValidator
import com.obdavex.domain.validation.LegacyValidator
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.NumberValidationType
import com.obdavex.domain.validation.PersonalInfoValidator
import com.obdavex.domain.validation.PostalCodeValidator
import com.obdavex.domain.validation.ValidationRule
import com.obdavex.domain.validation.card.ExpiryDateValidator
import com.obdavex.domain.validation.card.LastFourDigitsValidator
import com.obdavex.model.currency.Currency
import java.math.BigDecimal

interface ValidatorFactory {

    // region Simple validators
    fun notEmpty(): ValidationRule
    fun notBlank(): ValidationRule
    /**
     * The text to compare is passed as a function, so an implementation can read the other field's
     * current value when it checks. passwordMatches delegates here with the passwords-not-match
     * message as its default.
     */
    fun textMatches(
            @StringRes errorResId: Int,
            textToMatch: () -> CharSequence
    ): ValidationRule

    /**
     * For all three length checks, allowEmpty defaults to false, so empty input is judged like any
     * other text unless the caller opts in.
     */
    fun lengthExactly(length: Int, allowEmpty: Boolean = false): ValidationRule
    fun lengthMax(length: Int, allowEmpty: Boolean = false): ValidationRule
    fun lengthMin(length: Int, allowEmpty: Boolean = false): ValidationRule
    fun alphanumeric(): ValidationRule
    /**
     * A bare number() call resolves to this parameterless overload, since Kotlin prefers the
     * candidate that needs no defaults. It then forwards DECIMAL explicitly, so both paths use the
     * same type.
     */
    fun number(): ValidationRule = number(NumberValidationType.DECIMAL)
    fun regex(
            regex: Regex,
            @StringRes errorResId: Int
    ): ValidationRule

    //endregion

    // region Memorable Word Validators
    fun memorableWordHint(memorableWord: String = ""): ValidationRule
    //endregion
    // region Password Validators
    fun passwordMatches(
            @StringRes errorResId: Int = StringResources.validation_error_passwords_not_match,
            textToMatch: () -> CharSequence
    ): ValidationRule = textMatches(errorResId, textToMatch)
    //endregion

    // region Card Validators
    fun cardNumber(): ValidationRule
    /**
     * Returns the concrete card validator type rather than ValidationRule, and so does expiryDate.
     */
    fun lastFourDigits(): LastFourDigitsValidator
    fun expiryDate(): ExpiryDateValidator
    //endregion

    //region Transfer validators
    fun number(
            numberType: NumberValidationType = NumberValidationType.DECIMAL
    ): ValidationRule

    /**
     * The caller supplies a predicate over a BigDecimal, for example one that accepts values above
     * zero.
     */
    fun decimalCheck(sign: (BigDecimal) -> Boolean): ValidationRule
    fun bankTransfer(): BankTransferValidators
    /**
     * onpex() and onpexFields() share the OnpexTransferValidators return type, just as legacy()
     * and legacyValidator() share LegacyValidator.
     */
    fun onpex(): OnpexTransferValidators
    //endregion

    fun multi(): MultiValidator
    /**
     * Takes an existing rule to wrap rather than building one from a field.
     */
    fun optional(innerValidator: ValidationRule): ValidationRule
    fun profile(): ProfileValidators
    fun nickname(): ValidationRule
    fun formBuilder(): FormValidator.FormValidatorBuilder
    fun errorMessage(@StringRes messageRes: Int): ValidationRule
    fun stableCoinAddress(): ValidationRule
    fun cryptoAddress(currency: Currency): ValidationRule
    fun cryptoTag(currency: Currency): ValidationRule
    fun cryptoDestination(currency: Currency): ValidationRule
    /**
     * The three flags choose which personal-info parts the returned validator must have.
     */
    fun personalInfoValidator(
            nationalityRequired: Boolean,
            poiDocumentRequired: Boolean,
            idNumberRequired: Boolean
    ): PersonalInfoValidator

    fun iban(): ValidationRule
    fun legacy(): LegacyValidator
    fun onpexFields(): OnpexTransferValidators
    fun legacyValidator(): LegacyValidator

    /**
     * Pairs a character-class regex with the error resource shown when input falls outside it.
     */
    fun characterSet(allowedCharacters: Regex, @StringRes errorResId: Int): LegacyValidator
    fun memorableWordCharacters(): LegacyValidator
    fun email(): ValidationRule
    fun dateOfBirth(): ValidationRule
    fun phoneNumber(): ValidationRule
    fun passwordValidator(): ValidationRule
    fun postalCode(): PostalCodeValidator
    fun cardholder(): ValidationRule
    /**
     * The expected CVV length is supplied by the caller.
     */
    fun cvv(length: Int): ValidationRule
    /**
     * Like the other crypto checks, this rule depends on the given Currency.
     */
    fun federationAddress(currency: Currency): ValidationRule
}
