/*
 * Parcels CryptoAccountTransactionStatus values through EnumParceler bound to that enum.
 */
package com.obdavex.model.notifications

import obdavex.android.os.EnumParceler

object CryptoAccountTransactionStatusParceler : EnumParceler<CryptoAccountTransactionStatus>(CryptoAccountTransactionStatus::class.java)
