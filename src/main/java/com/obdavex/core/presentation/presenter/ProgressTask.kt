/*
 * One progress entry keyed by id and type, with extra show and hide callbacks; it is blocking
 * exactly when its type is BLOCKING.
 */
package com.obdavex.core.presentation.presenter

data class ProgressTask(
        val taskId: String,
        val type: ProgressType,
        val additionalShowAction: () -> Unit = EmptyTaskShowAction,
        val additionalHideAction: () -> Unit = EmptyTaskHideAction) {

    val isBlocking: Boolean
        get() = type == ProgressType.BLOCKING
}
