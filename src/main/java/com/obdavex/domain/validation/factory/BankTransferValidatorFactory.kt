/*
 * Builds validation rules for the fields of a bank transfer form. Each public method names one
 * BankTransferField and hands it to createValidator. That method pairs the field's error string
 * resource with the rule stream that validationRules returns for the field, and wraps both in a
 * new RuleStreamValidator. The email, phone and description rules also pass through toOptional;
 * the name, company, account number and sort code rules are returned as built. Nothing is cached,
 * so every call builds a fresh validator.
 */
package com.obdavex.domain.validation.factory

import android.content.res.Resources
import com.obdavex.core.keys.ValidationRuleSource
import com.obdavex.di3.StringResources
import com.obdavex.domain.validation.RuleStreamValidator
import com.obdavex.domain.validation.ValidationRule
import com.obdavex.domain.validation.toOptional
import com.obdavex.model.validation.BankTransferField

class BankTransferValidatorFactory(
        private val resources: Resources,
        private val validationRules: ValidationRuleSource
) : BankTransferValidators {

    override fun destinationEmail(): ValidationRule = createValidator(BankTransferField.DESTINATION_EMAIL)
            .toOptional()

    override fun destinationPhone(): ValidationRule = createValidator(BankTransferField.DESTINATION_PHONE)
            .toOptional()

    override fun destinationLastName(): ValidationRule = createValidator(BankTransferField.DESTINATION_LAST_NAME)

    override fun destinationFirstName(): ValidationRule = createValidator(BankTransferField.DESTINATION_FIRST_NAME)

    override fun description(): ValidationRule = createValidator(BankTransferField.DESCRIPTION)
            .toOptional()

    override fun destinationCompanyName(): ValidationRule = createValidator(BankTransferField.DESTINATION_COMPANY_NAME)

    override fun destinationAccountNumber(): ValidationRule = createValidator(BankTransferField.DESTINATION_ACCOUNT_NUMBER)

    override fun destinationSortCode(): ValidationRule = createValidator(BankTransferField.DESTINATION_SORT_CODE)

    /**
     * The error resource is chosen before the rules are fetched. UNKNOWN returns the pass-through
     * rule early, so validationRules is never asked for rules about it.
     */
    private fun createValidator(field: BankTransferField): ValidationRule {
        // This when is used as an expression, so every BankTransferField case needs a branch, and
        // a newly added case will not compile until it is mapped here.
        val errorResId = when (field) {
            BankTransferField.UNKNOWN -> return ValidationRule.FACTORY.getPassThrough()
            BankTransferField.DESTINATION_PHONE -> StringResources.validation_error_bank_transfer_out_phone
            BankTransferField.DESTINATION_EMAIL -> StringResources.validation_error_bank_transfer_out_email
            BankTransferField.DESTINATION_FIRST_NAME -> StringResources.validation_error_bank_transfer_out_first_name
            BankTransferField.DESTINATION_LAST_NAME -> StringResources.validation_error_bank_transfer_out_last_name
            BankTransferField.DESTINATION_COMPANY_NAME -> StringResources.validation_error_bank_transfer_out_company_name
            BankTransferField.DESCRIPTION -> StringResources.validation_error_bank_transfer_out_description
            BankTransferField.DESTINATION_SORT_CODE -> StringResources.validation_error_bank_transfer_out_sort_code
            BankTransferField.DESTINATION_ACCOUNT_NUMBER -> StringResources.validation_error_bank_transfer_out_account_number
        }
        val ruleStream = validationRules.getBankTransferRules(field)
        return RuleStreamValidator(resources, ruleStream, errorResId)
    }

}
