/*
 * Holds an optional read EmvCard and an error resource id, defaulting to null and 0.
 */
package com.obdavex.presenters.nfc.model

import com.github.devnied.emvnfccard.model.EmvCard

data class NfcReaderEvent(
        val emvCard: EmvCard? = null,
        val errorResId: Int = 0
)
