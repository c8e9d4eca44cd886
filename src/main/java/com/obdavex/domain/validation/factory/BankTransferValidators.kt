/*
 * Declares one rule per bank-transfer destination field. BankTransferValidatorFactory supplies
 * each rule from a field-specific rule stream and error text.
 */
package com.obdavex.domain.validation.factory

import com.obdavex.domain.validation.ValidationRule

interface BankTransferValidators {
    fun destinationEmail(): ValidationRule
    fun destinationPhone(): ValidationRule
    fun destinationLastName(): ValidationRule
    fun destinationFirstName(): ValidationRule
    fun description(): ValidationRule
    fun destinationCompanyName(): ValidationRule
    fun destinationAccountNumber(): ValidationRule
    fun destinationSortCode(): ValidationRule
}
