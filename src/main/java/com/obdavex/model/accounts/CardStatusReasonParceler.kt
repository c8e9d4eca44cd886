/*
 * Binds the generic EnumParceler to CardStatusReason as one shared object; the private constructor
 * makes instance the only way to get it.
 */
package com.obdavex.model.accounts

import obdavex.android.os.EnumParceler

class CardStatusReasonParceler private constructor() : EnumParceler<CardStatusReason>(CardStatusReason::class.java) {
    companion object {
        @JvmField
        val instance: CardStatusReasonParceler = CardStatusReasonParceler()
    }
}
