/*
 * Shared do-nothing callback, used as a default for function-typed fields.
 */
package com.obdavex.utils.view

internal object NoOpAction : (() -> Unit) {
    override fun invoke() { /* nada */ }
}
