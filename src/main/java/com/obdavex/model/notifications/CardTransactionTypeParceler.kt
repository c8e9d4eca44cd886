/*
 * Reads and writes CardTransactionType values for CardTransaction's parcel through EnumParceler.
 */
package com.obdavex.model.notifications

import obdavex.android.os.EnumParceler

object CardTransactionTypeParceler : EnumParceler<CardTransactionType>(CardTransactionType::class.java)
