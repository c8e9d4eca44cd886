/*
 * A single EnumParceler instance bound to the ProfileField class.
 */
package com.obdavex.model.validation

import obdavex.android.os.EnumParceler

object ProfileFieldParceler : EnumParceler<ProfileField>(ProfileField::class.java)
