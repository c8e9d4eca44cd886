/*
 * Base reporter whose apply runs the subclass's process and logs any Throwable it raises instead
 * of rethrowing it.
 */
package com.obdavex.ratelimit.base

import com.obdavex.utils.ErrorLogger

abstract class AbstractReporter<in OPERATION, REPORT>
    : Reporter<OPERATION, REPORT> {

    override fun apply(operation: OPERATION) {
        try {
            process(operation)
        } catch (e: Throwable) {
            ErrorLogger.logException(e)
        }
    }

    protected abstract fun process(operation: OPERATION)
}
