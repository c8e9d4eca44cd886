/*
 * Binds EnumParceler to TransactionStatus; notifications use it to write and read their status.
 */
package com.obdavex.model.notifications

import obdavex.android.os.EnumParceler

object TransactionStatusParceler : EnumParceler<TransactionStatus>(TransactionStatus::class.java)
