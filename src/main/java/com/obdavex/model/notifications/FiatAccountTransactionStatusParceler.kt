/*
 * Lets the transaction status enum be written to and read from Parcels.
 */
package com.obdavex.model.notifications

import obdavex.android.os.EnumParceler

object FiatAccountTransactionStatusParceler :
        EnumParceler<FiatAccountTransactionStatus>(FiatAccountTransactionStatus::class.java)
