/*
 * Holds a throwable and throws it only when the action is invoked.
 */
package com.obdavex.db.common

private class RethrowAction(val e: Throwable) : () -> Unit {
    override fun invoke() {
        throw e
    }
}
