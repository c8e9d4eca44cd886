/*
 * Parcels CryptoAccountTransactionType values through EnumParceler bound to that enum.
 */
package com.obdavex.model.notifications

import obdavex.android.os.EnumParceler

object CryptoAccountTransactionTypeParceler : EnumParceler<CryptoAccountTransactionType>(CryptoAccountTransactionType::class.java)
