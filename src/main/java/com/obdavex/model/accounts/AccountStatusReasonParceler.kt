/*
 * Supplies an EnumParceler bound to the AccountStatusReason class.
 */
package com.obdavex.model.accounts

import obdavex.android.os.EnumParceler

object AccountStatusReasonParceler : EnumParceler<AccountStatusReason>(AccountStatusReason::class.java)
