/*
 * Stores per-account display state keyed by id, and order starts at Int.MIN_VALUE unless set.
 */
package com.obdavex.storage.room.accounts.ui

import com.obdavex.utils.Identifiable

data class AccountUiEntity(
        override var id: String = "",
        var isHidden: Boolean = false,
        var order: Int = Int.MIN_VALUE,
        var frozenAmount: String? = null
) : Identifiable<String>
