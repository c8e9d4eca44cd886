/*
 * Sealed Parcelable base for card actions, each exposing an allowed flag.
 */
package com.obdavex.domain.card

import android.os.Parcelable

sealed class CardAction : Parcelable {
    abstract val allowed: Boolean
}
