/*
 * A single EnumParceler instance bound to the BankTransferField class.
 */
package com.obdavex.model.validation

import obdavex.android.os.EnumParceler

object BankTransferFieldParceler : EnumParceler<BankTransferField>(BankTransferField::class.java)
