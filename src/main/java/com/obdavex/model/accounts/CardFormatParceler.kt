/*
 * Binds the generic EnumParceler to CardFormat as one shared object; the private constructor makes
 * instance the only way to get it.
 */
package com.obdavex.model.accounts

import obdavex.android.os.EnumParceler

class CardFormatParceler private constructor() : EnumParceler<CardFormat>(CardFormat::class.java) {
    companion object {
        @JvmField
        val instance: CardFormatParceler = CardFormatParceler()
    }
}
