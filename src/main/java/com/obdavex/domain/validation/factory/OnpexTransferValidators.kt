/*
 * Declares one rule per onpex transfer field. OnpexTransferValidatorFactory builds most of them
 * from rule streams and takes iban() from an injected provider.
 */
package com.obdavex.domain.validation.factory

import com.obdavex.domain.validation.ValidationRule

interface OnpexTransferValidators {
    fun email(): ValidationRule
    fun phoneNumber(): ValidationRule
    fun lastName(): ValidationRule
    fun firstName(): ValidationRule
    fun description(): ValidationRule
    fun companyName(): ValidationRule
    fun country(): ValidationRule
    fun city(): ValidationRule
    fun bic(): ValidationRule
    fun addressLine2(): ValidationRule
    fun addressLine1(): ValidationRule
    fun iban(): ValidationRule
    fun postalCode(): ValidationRule
}
