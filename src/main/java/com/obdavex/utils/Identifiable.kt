/*
 * Lets a type expose an id of any type ID. @Keep protects it from code shrinking.
 */
package com.obdavex.utils

import androidx.annotation.Keep

@Keep
interface Identifiable<ID> {
    val id: ID
}
