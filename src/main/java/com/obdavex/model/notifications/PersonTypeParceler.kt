/*
 * Binds the generic enum parceler to PersonType for ReferralBonusNotification's personType field.
 */
package com.obdavex.model.notifications

import obdavex.android.os.EnumParceler

object PersonTypeParceler : EnumParceler<PersonType>(PersonType::class.java)
