/*
 * Card action for viewing card activity, parcelable and allowed by default.
 */
package com.obdavex.domain.card

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CardActivity(
    override val allowed: Boolean = true
) : CardAction() {

    fun isAllowed(): Boolean = allowed

}
