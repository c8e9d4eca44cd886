/*
 * Captures a throwable so it is thrown later, each time this is invoked.
 */
package com.obdavex.db.common

internal class ErrorRethrower(private val e: Throwable) : () -> Unit {
    override fun invoke() { throw e }
}
