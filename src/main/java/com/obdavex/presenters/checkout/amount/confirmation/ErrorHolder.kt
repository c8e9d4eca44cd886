/*
 * Mutable slot for the last recorded error, null until set.
 */
package com.obdavex.presenters.checkout.amount.confirmation

class ErrorHolder {
    var error: Throwable? = null
}
