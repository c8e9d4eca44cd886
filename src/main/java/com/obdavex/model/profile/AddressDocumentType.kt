/*
 * Lists five address document kinds: three named ones, plus OTHER and UNKNOWN.
 */
package com.obdavex.model.profile

enum class AddressDocumentType {
    BANK_STATEMENT,
    UTILITY_BILL,
    COUNCIL_TAX,
    OTHER,
    UNKNOWN
}
