/*
 * Parcels DebitCreditType values through EnumParceler bound to that enum class.
 */
package com.obdavex.model.notifications

import obdavex.android.os.EnumParceler

object DebitCreditTypeParceler : EnumParceler<DebitCreditType>(DebitCreditType::class.java)
