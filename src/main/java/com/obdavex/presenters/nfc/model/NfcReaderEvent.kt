package com.obdavex.presenters.nfc.model

import c.h.a.a.c.c_2

/**
 * Both fields are optional; errorResId 0 is never a valid resource.
 */
data class NfcReaderEvent(
        val emvCard: c_2? = null,
        val errorResId: Int = 0
)
