/*
 * Names the Onpex transfer form fields, from personal and address details to IBAN and BIC, plus
 * UNKNOWN.
 */
package com.obdavex.model.validation

enum class OnpexTransferField {
    FIRST_NAME,
    LAST_NAME,
    EMAIL,
    PHONE_NUMBER,
    DESCRIPTION,
    COMPANY_NAME,
    COUNTRY,
    CITY,
    POSTAL_CODE,
    ADDRESS_LINE_1,
    ADDRESS_LINE_2,
    IBAN,
    BIC,
    UNKNOWN
}
