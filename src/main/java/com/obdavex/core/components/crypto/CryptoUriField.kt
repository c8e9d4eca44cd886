/*
 * Names each URI field with the query key that appendParams writes for it.
 */
package com.obdavex.core.components.crypto

enum class CryptoUriField(val fieldName: String) {
    MESSAGE("message"), LABEL("label"), AMOUNT("amount"), DESTINATION_TAG("dt")
}
