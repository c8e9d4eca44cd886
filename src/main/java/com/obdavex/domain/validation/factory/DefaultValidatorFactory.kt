/*
 * Builds the validation rules used by forms. Simple checks are constructed directly from
 * Resources, while heavier and per-currency validators are pulled from injected Providers only
 * when a rule is requested. Crypto rules branch on isStableCoin: stable coins go to the
 * stable-coin factory, and other currencies look up a CryptoPaymentView by currency code.
 * Composite rules are assembled from this class's own primitives, and inline predicates become
 * rules through createCheckValidator.
 */
package com.obdavex.domain.validation.factory

import android.content.res.Resources
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.obdavex.R
import com.obdavex.di3.StringResources
import com.obdavex.destinationtag.DestinationTagProvider
import com.obdavex.core.components.crypto.CryptoPaymentView
import com.obdavex.domain.validation.AmountValidator
import com.obdavex.domain.validation.CharacterSetValidator
import com.obdavex.domain.validation.CompositeValidationRule
import com.obdavex.domain.validation.DateOfBirthValidator
import com.obdavex.domain.validation.EmailValidator
import com.obdavex.domain.validation.FieldValidatorMap
import com.obdavex.domain.validation.FormValidator
import com.obdavex.domain.validation.IbanValidator
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.OptionalValidator
import com.obdavex.domain.validation.LegacyValidator
import com.obdavex.domain.validation.LengthValidator
import com.obdavex.domain.validation.NotEmptyValidator
import com.obdavex.domain.validation.NumberValidationType
import com.obdavex.domain.validation.NumberValidator
import com.obdavex.domain.validation.PersonalInfoValidator
import com.obdavex.domain.validation.PhoneNumberValidator
import com.obdavex.domain.validation.PostalCodeValidator
import com.obdavex.domain.validation.TextMatchValidator
import com.obdavex.domain.validation.ValidationRule
import com.obdavex.domain.validation.address.CryptoAddressValidator
import com.obdavex.domain.validation.address.DestinationTagValidator
import com.obdavex.domain.validation.address.FederationAddressValidator
import com.obdavex.domain.validation.card.CardNumberValidator
import com.obdavex.domain.validation.card.CardholderValidator
import com.obdavex.domain.validation.card.CvvValidator
import com.obdavex.domain.validation.card.ExpiryDateValidator
import com.obdavex.domain.validation.card.LastFourDigitsValidator
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.isStableCoin
import java.math.BigDecimal
import javax.inject.Provider

/**
 * Providers are resolved at each call, not at construction; resources is internal, so code in the
 * same module can read it.
 */
class DefaultValidatorFactory(
    internal val resources: Resources,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val cryptoAddressValidatorMap: Provider<Map<String, @JvmSuppressWildcards CryptoPaymentView>>,
    private val cardNumberValidator: Provider<CardNumberValidator>,
    private val last4DigitsCardNumberValidator: Provider<LastFourDigitsValidator>,
    private val cardExpiryDateValidator: Provider<ExpiryDateValidator>,
    private val profileFieldsValidator: Provider<ProfileValidatorFactory>,
    private val onpexFieldsValidator: Provider<OnpexTransferValidatorFactory>,
    private val contisFieldsValidator: Provider<BankTransferValidatorFactory>,
    private val stableCoinsTransferFieldsValidator: Provider<StableCoinValidatorFactory>,
    private val destinationTagProvider: DestinationTagProvider,
    private val ibanValidator: Provider<IbanValidator>
) : ValidatorFactory {

    /**
     * Each call constructs a new NotEmptyValidator instead of reusing one.
     */
    override fun notEmpty(): ValidationRule = NotEmptyValidator(resources)

    /**
     * The min, max and exact variants share LengthValidator and differ only by the LengthMode
     * passed.
     */
    override fun lengthMin(length: Int, trimInput: Boolean): ValidationRule = LengthValidator(length, trimInput, LengthValidator.LengthMode.MIN, resources)

    override fun lengthMax(length: Int, trimInput: Boolean): ValidationRule = LengthValidator(length, trimInput, LengthValidator.LengthMode.MAX, resources)

    override fun lengthExactly(length: Int, trimInput: Boolean): ValidationRule = LengthValidator(length, trimInput, LengthValidator.LengthMode.EXACTLY, resources)

    /**
     * Returns LegacyValidator; regex, alphanumeric and memorableWordCharacters all route through
     * here, each with its own pattern and error string.
     */
    override fun characterSet(allowedCharacters: Regex, errorResId: Int): LegacyValidator = CharacterSetValidator(allowedCharacters, resources, errorResId)

    override fun email(): ValidationRule = EmailValidator(resources)

    override fun dateOfBirth(): ValidationRule = DateOfBirthValidator(resources)

    override fun phoneNumber(): ValidationRule = PhoneNumberValidator(resources, phoneNumberUtil)

    /**
     * Combines notEmpty, a 6 to 20 character bound counted without trimming, and the letters-only
     * set, so "abc12" breaks both the minimum and the set.
     */
    override fun passwordValidator(): ValidationRule = CompositeValidationRule(
        listOf(
            notEmpty(),
            lengthMin(6, false),
            lengthMax(20, false),
            memorableWordCharacters()
        )
    )

    /**
     * For a non-stable currency, getValue throws NoSuchElementException when the map has no entry
     * for currency.code, so such a currency needs a registered CryptoPaymentView.
     */
    override fun cryptoAddress(currency: Currency): ValidationRule = if (currency.isStableCoin()) {
        stableCoinsTransferFieldsValidator.get().blockchainAddress()
    } else {
        val paymentViewFactory = cryptoAddressValidatorMap.get().getValue(currency.code)
        CryptoAddressValidator(resources, paymentViewFactory)
    }

    /**
     * Same branching as cryptoAddress, but the non-stable path also hands destinationTagProvider
     * to DestinationTagValidator.
     */
    override fun cryptoTag(currency: Currency): ValidationRule = if (currency.isStableCoin()) {
        stableCoinsTransferFieldsValidator.get().blockchainTag()
    } else {
        val paymentViewFactory = cryptoAddressValidatorMap.get().getValue(currency.code)
        DestinationTagValidator(resources, paymentViewFactory, destinationTagProvider)
    }


    /**
     * Hands the factory itself to PostalCodeValidator, as personalInfoValidator does along with
     * its three required flags.
     */
    override fun postalCode(): PostalCodeValidator = PostalCodeValidator(this)

    override fun personalInfoValidator(
        nationalityRequired: Boolean,
        poiDocumentRequired: Boolean,
        idNumberRequired: Boolean
    ): PersonalInfoValidator = PersonalInfoValidator(this, nationalityRequired, poiDocumentRequired, idNumberRequired)

    /**
     * The hint may be up to 140 characters, and the contains check ignores case, so with memorable
     * word "Tiger" the hint "my tiger cat" fails.
     */
    override fun memorableWordHint(memorableWord: String): ValidationRule = CompositeValidationRule(
        listOf(
            notEmpty(),
            lengthMax(140, false),
            // The hint must not reveal the memorable word itself
            createCheckValidator(StringResources.memword_setup_validation_error_hint_contains_memo) { !it.contains(memorableWord, ignoreCase = true) }
        )
    )

    /**
     * Limits memorable words to ASCII letters; legacy and legacyValidator return this same rule.
     */
    override fun memorableWordCharacters(): LegacyValidator = characterSet(
        MEMORABLE_WORD_REGEX,
        StringResources.memword_setup_validation_error_memo_invalid_chars
    )

    /**
     * Expiry, card number and last-four rules come from Providers, while cardholder and cvv are
     * built here, cvv with the caller's length.
     */
    override fun expiryDate(): ExpiryDateValidator = cardExpiryDateValidator.get()

    override fun cardholder(): ValidationRule = CardholderValidator(resources)

    override fun cvv(length: Int): ValidationRule = CvvValidator(resources, length)

    override fun cardNumber(): ValidationRule = cardNumberValidator.get()

    override fun lastFourDigits(): LastFourDigitsValidator = last4DigitsCardNumberValidator.get()

    override fun profile(): ProfileValidators = profileFieldsValidator.get()

    /**
     * Passes the supplier itself, so the text to match is not read when the rule is created.
     */
    override fun textMatches(errorResId: Int, textToMatch: () -> CharSequence): ValidationRule = TextMatchValidator(
        textToMatch,
        errorResId,
        resources
    )

    override fun optional(innerValidator: ValidationRule): ValidationRule = OptionalValidator(innerValidator)

    /**
     * Same provider as onpexFields.
     */
    override fun onpex(): OnpexTransferValidators = onpexFieldsValidator.get()

    override fun bankTransfer(): BankTransferValidators = contisFieldsValidator.get()

    override fun onpexFields(): OnpexTransferValidators = onpexFieldsValidator.get()

    /**
     * Same stable-coin split and map lookup as cryptoAddress, with the same NoSuchElementException
     * for an unregistered code.
     */
    override fun federationAddress(currency: Currency): ValidationRule = if (currency.isStableCoin()) {
        stableCoinsTransferFieldsValidator.get().federationAddress()
    } else {
        val paymentViewFactory = cryptoAddressValidatorMap.get().getValue(currency.code)
        FederationAddressValidator(resources, paymentViewFactory)
    }


    /**
     * Each call starts from a newly requested FieldValidatorMap builder.
     */
    override fun formBuilder(): FormValidator.FormValidatorBuilder = FormValidator.newBuilder(FieldValidatorMap.newBuilder())

    override fun number(type: NumberValidationType): ValidationRule = NumberValidator(resources, type)

    override fun decimalCheck(validationCheck: (BigDecimal) -> Boolean): ValidationRule = AmountValidator(resources, validationCheck)

    /**
     * isNotBlank rejects whitespace-only input such as "   " as well as empty input.
     */
    override fun notBlank(): ValidationRule =
        createCheckValidator(StringResources.validation_error_empty_value) { it.isNotBlank() }

    /**
     * Only ASCII letters and digits match, so "é" or "_" fails.
     */
    override fun alphanumeric(): ValidationRule = characterSet(ALPHANUMERIC_REGEX, R.string.validation_error_not_alphanumeric)

    override fun regex(regex: Regex, errorResId: Int): ValidationRule = characterSet(regex, errorResId)

    /**
     * The check is false for every input, so under the same true-means-valid convention as
     * notBlank this rule always reports messageRes.
     */
    override fun errorMessage(messageRes: Int): ValidationRule = createCheckValidator(messageRes) { false }

    /**
     * Requires content made only of ASCII letters or digits, with no length bound.
     */
    override fun nickname(): ValidationRule = CompositeValidationRule(listOf(notEmpty(), alphanumeric()))

    /**
     * Builds a FormValidator from a fresh builder with no fields added.
     */
    override fun multi(): MultiValidator = formBuilder().build()

    override fun iban(): ValidationRule = ibanValidator.get()

    override fun legacy(): LegacyValidator = memorableWordCharacters()

    override fun legacyValidator(): LegacyValidator = memorableWordCharacters()

    /**
     * Takes no currency and always returns the stable-coin address rule.
     */
    override fun stableCoinAddress(): ValidationRule = stableCoinsTransferFieldsValidator.get().blockchainAddress()

    /**
     * Delegates to cryptoAddress, so it inherits the stable-coin split and map lookup.
     */
    override fun cryptoDestination(currency: Currency): ValidationRule = cryptoAddress(currency)

    /**
     * Wraps the predicate, error string id and this factory in ErrorResourceMapper, then turns
     * that into a rule via ValidationRule.FACTORY.fromFunction; predicates return true for valid
     * input.
     */
    private fun createCheckValidator(errorResId: Int, check: (CharSequence) -> Boolean): ValidationRule = ValidationRule.FACTORY.fromFunction(
        ErrorResourceMapper(
            this,
            check,
            errorResId
        )
    )

    companion object {

        // The * quantifier also matches the empty string, so password and nickname add notEmpty
        // separately.
        private val MEMORABLE_WORD_REGEX = "[a-zA-Z]*".toRegex()

        private val ALPHANUMERIC_REGEX = "[a-zA-Z0-9]*".toRegex()

    }

}
