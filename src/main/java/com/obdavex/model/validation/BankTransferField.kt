/*
 * Names the bank transfer form fields that validation targets, plus UNKNOWN.
 */
package com.obdavex.model.validation

enum class BankTransferField {
    DESTINATION_SORT_CODE,
    DESTINATION_ACCOUNT_NUMBER,
    DESTINATION_FIRST_NAME,
    DESTINATION_COMPANY_NAME,
    DESTINATION_LAST_NAME,
    DESTINATION_PHONE,
    DESTINATION_EMAIL,
    DESCRIPTION,
    UNKNOWN
}
