/*
 * Exception type for the crypt package, with constructors for a cause, a message, or neither.
 */
package com.obdavex.core.components.crypt

import java.io.Serializable

class CryptionException : Exception, Serializable {
    constructor(throwable: Throwable) : super(throwable) {}

    constructor(detailMessage: String) : super(detailMessage) {}

    constructor() : super() {}

    companion object {
        const val serialVersionUID = 1L
        /**
         * Returns an existing CryptionException unchanged, so nested catch blocks that wrap never
         * add extra layers.
         */
        fun wrap(ex: Exception): CryptionException {
            return if (ex is CryptionException) {
                ex
            } else {
                CryptionException(ex)
            }
        }
    }
}
