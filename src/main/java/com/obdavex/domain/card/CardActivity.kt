package com.obdavex.domain.card

import kotlinx.android.parcel.Parcelize

/**
 * Data class, so equality depends on allowed. Set building and distinctUntilChanged rely on this.
 * allowed defaults to true.
 */
@Parcelize
data class CardActivity(
    private val allowed: Boolean = true
) : CardAction() {

    override fun isAllowed(): Boolean = allowed

}
