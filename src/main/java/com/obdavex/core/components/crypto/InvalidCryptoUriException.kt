/*
 * Exception that carries the rejected URI, which may be null, and includes it in toString for
 * logging.
 */
package com.obdavex.core.components.crypto

import java.io.Serializable

class InvalidCryptoUriException(private val uri: String?) : Exception(), Serializable
{
    override fun toString(): String
    {
        return "InvalidCryptoUriException{uri='" + uri + "'} " + super.toString()
    }

    companion object
    {
        const val serialVersionUID = 1L
    }
}
