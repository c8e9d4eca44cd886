/*
 * Reads and writes CardTransactionStatus values for CardTransaction's parcel through EnumParceler.
 */
package com.obdavex.model.notifications

import obdavex.android.os.EnumParceler

object CardTransactionStatusParceler : EnumParceler<CardTransactionStatus>(CardTransactionStatus::class.java)
