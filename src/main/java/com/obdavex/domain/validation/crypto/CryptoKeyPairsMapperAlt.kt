/*
 * Turns a crypto payment into URI field and value pairs by handing it unchanged to collectFields.
 */
package com.obdavex.domain.validation.crypto

import com.obdavex.core.components.crypto.CryptoPaymentData
import com.obdavex.core.components.crypto.CryptoUriConfig
import com.obdavex.core.components.crypto.CryptoUriField

internal object CryptoKeyPairsMapperAlt : (CryptoPaymentData) -> List<Pair<CryptoUriField, String>> {
    override fun invoke(payment: CryptoPaymentData): List<Pair<CryptoUriField, String>> =
        with(CryptoUriConfig) {
            // collectFields is resolved with CryptoUriConfig as receiver.
            collectFields(payment)
        }
}
