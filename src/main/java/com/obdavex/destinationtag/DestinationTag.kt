/*
 * Names the field a currency's destination tag validates and its error string resource.
 */
package com.obdavex.destinationtag

import com.obdavex.domain.validation.ValidatedField

interface DestinationTag {

    val validationRule: ValidatedField
    val validationErrorResId: Int
}
