/*
 * Binds EnumParceler to BonusAccountTransactionType for use in parcel code.
 */
package com.obdavex.model.notifications

import obdavex.android.os.EnumParceler

object BonusAccountTransactionTypeParceler : EnumParceler<BonusAccountTransactionType>(BonusAccountTransactionType::class.java)
