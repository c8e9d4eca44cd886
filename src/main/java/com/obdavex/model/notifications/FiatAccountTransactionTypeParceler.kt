/*
 * Lets the transaction type enum be written to and read from Parcels.
 */
package com.obdavex.model.notifications

import obdavex.android.os.EnumParceler

object FiatAccountTransactionTypeParceler :
        EnumParceler<FiatAccountTransactionType>(FiatAccountTransactionType::class.java)
