/*
 * Builds validation rules for the onpex transfer form. Most methods name one OnpexTransferField
 * and go through createValidator. That method pairs the field's error resource with the rule
 * stream from validationRules and wraps both in a new RuleStreamValidator. The email, phone number
 * and description rules are also passed through toOptional, and every other field keeps the rule
 * as built. iban() is the exception: it skips createValidator and returns whatever the injected
 * IbanValidator provider yields. Nothing is cached here, so each call asks for or builds a new
 * rule.
 */
package com.obdavex.domain.validation.factory

import android.content.res.Resources
import com.obdavex.core.keys.ValidationRuleSource
import com.obdavex.di3.StringResources
import com.obdavex.domain.validation.IbanValidator
import com.obdavex.domain.validation.RuleStreamValidator
import com.obdavex.domain.validation.ValidationRule
import com.obdavex.domain.validation.toOptional
import com.obdavex.model.validation.OnpexTransferField
import javax.inject.Provider

class OnpexTransferValidatorFactory(
        private val resources: Resources,
        private val validationRules: ValidationRuleSource,
        private val ibanValidator: Provider<IbanValidator>
) : OnpexTransferValidators {

    /**
     * Only email, phoneNumber and description get toOptional; removing it changes how these three
     * fields are checked without affecting the rest.
     */
    override fun email() = createValidator(OnpexTransferField.EMAIL).toOptional()

    override fun phoneNumber() = createValidator(OnpexTransferField.PHONE_NUMBER).toOptional()

    override fun lastName() = createValidator(OnpexTransferField.LAST_NAME)

    override fun firstName() = createValidator(OnpexTransferField.FIRST_NAME)

    override fun description() = createValidator(OnpexTransferField.DESCRIPTION).toOptional()

    override fun companyName() = createValidator(OnpexTransferField.COMPANY_NAME)

    override fun country() = createValidator(OnpexTransferField.COUNTRY)

    override fun city() = createValidator(OnpexTransferField.CITY)

    override fun bic() = createValidator(OnpexTransferField.BIC)

    override fun addressLine2() = createValidator(OnpexTransferField.ADDRESS_LINE_2)

    override fun addressLine1() = createValidator(OnpexTransferField.ADDRESS_LINE_1)

    /**
     * The provider is asked on every call, so whether callers share one IbanValidator depends on
     * how that provider is bound, not on this class.
     */
    override fun iban(): ValidationRule = ibanValidator.get()

    override fun postalCode() = createValidator(OnpexTransferField.POSTAL_CODE)

    /**
     * The error resource is picked first and the field's rules fetched second. Both are handed to
     * RuleStreamValidator, which takes resources so it can resolve the message.
     */
    private fun createValidator(field: OnpexTransferField): ValidationRule {
        // Being an expression, this when must cover every OnpexTransferField case. Adding a case
        // therefore fails to compile until it gets an error resource or an early return.
        val errorResId = when (field) {
            OnpexTransferField.FIRST_NAME -> StringResources.validation_error_onpex_transfer_out_first_name
            OnpexTransferField.LAST_NAME -> StringResources.validation_error_onpex_transfer_out_last_name
            OnpexTransferField.EMAIL -> StringResources.validation_error_onpex_transfer_out_email
            OnpexTransferField.PHONE_NUMBER -> StringResources.validation_error_onpex_transfer_out_phone_number
            OnpexTransferField.DESCRIPTION -> StringResources.validation_error_onpex_transfer_out_description
            OnpexTransferField.COMPANY_NAME -> StringResources.validation_error_onpex_transfer_out_company_name
            OnpexTransferField.COUNTRY -> StringResources.validation_error_onpex_transfer_out_country
            OnpexTransferField.CITY -> StringResources.validation_error_onpex_transfer_out_city
            OnpexTransferField.POSTAL_CODE -> StringResources.validation_error_onpex_transfer_out_postal_code
            OnpexTransferField.ADDRESS_LINE_1 -> StringResources.validation_error_onpex_transfer_out_address_line_1
            OnpexTransferField.ADDRESS_LINE_2 -> StringResources.validation_error_onpex_transfer_out_address_line_2
            OnpexTransferField.IBAN -> StringResources.validation_error_onpex_transfer_out_iban
            OnpexTransferField.BIC -> StringResources.validation_error_onpex_transfer_out_bic
            // UNKNOWN short-circuits with the pass-through rule, so no rule stream is requested
            // for it.
            OnpexTransferField.UNKNOWN -> return ValidationRule.FACTORY.getPassThrough()
        }
        val ruleStream = validationRules.getOnpexTransferRules(field)
        return RuleStreamValidator(resources, ruleStream, errorResId)
    }

}
