/*
 * Takes an ErrorInfo to present and reports the outcome as a Boolean.
 */
package com.obdavex.error

interface ErrorPresenter {

    fun present(info: ErrorInfo): Boolean
}
