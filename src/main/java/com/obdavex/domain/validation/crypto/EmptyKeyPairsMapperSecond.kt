/*
 * Maps every crypto payment to an empty read-only field list, whatever the payment holds.
 */
package com.obdavex.domain.validation.crypto

import com.obdavex.core.components.crypto.CryptoPaymentData
import com.obdavex.core.components.crypto.CryptoUriField

@Suppress("UNUSED_PARAMETER")
internal object EmptyKeyPairsMapperSecond : (CryptoPaymentData) -> List<Pair<CryptoUriField, String>> {
    override fun invoke(payment: CryptoPaymentData): List<Pair<CryptoUriField, String>> =
        emptyList()
}
