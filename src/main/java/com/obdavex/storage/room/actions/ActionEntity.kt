/*
 * Stores whether an action is allowed and why, defaulting to denied with no reason.
 */
package com.obdavex.storage.room.actions

import com.obdavex.db.common.verification.DbReason

data class ActionEntity (

    var isAllowed: Boolean = false,

    var reason: DbReason = DbReason.NONE
)
