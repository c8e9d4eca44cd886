/*
 * Returns the pairs from collectFields for a payment, plus a destination tag pair for its address
 * when one is produced.
 */
package com.obdavex.domain.validation.crypto

import com.obdavex.core.components.crypto.CryptoPaymentData
import com.obdavex.core.components.crypto.CryptoUriConfig
import com.obdavex.core.components.crypto.CryptoUriField

internal object CryptoKeyPairsWithExtraMapper : (CryptoPaymentData) -> List<Pair<CryptoUriField, String>> {
    /**
     * toMutableList builds a new list, so the list collectFields returned is left unmodified, and
     * the tag pair lands after every collected pair.
     */
    override fun invoke(payment: CryptoPaymentData): List<Pair<CryptoUriField, String>> =
        with(CryptoUriConfig) {
            // appends to the list returned by getFields itself
            collectFields(payment).toMutableList().apply {
                // When destinationTagField returns null, nothing is added.
                destinationTagField(payment.address)?.let { add(it) }
            }
        }
}
