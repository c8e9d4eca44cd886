/*
 * A mutable slot holding at most one pending error, or null when none is held.
 */
package com.obdavex.presenters.cryptoTransfer

class PendingErrorHolder {

    var error: Throwable? = null

}
