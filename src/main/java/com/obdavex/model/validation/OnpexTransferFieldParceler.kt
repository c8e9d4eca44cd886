/*
 * A single EnumParceler instance bound to the OnpexTransferField class.
 */
package com.obdavex.model.validation

import obdavex.android.os.EnumParceler

object OnpexTransferFieldParceler : EnumParceler<OnpexTransferField>(OnpexTransferField::class.java)
