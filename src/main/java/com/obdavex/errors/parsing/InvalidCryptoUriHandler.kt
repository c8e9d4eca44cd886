/*
 * Wraps an InvalidCryptoUriMapper in a DelegatingErrorParser so InvalidCryptoUriException is
 * handled with the given resources.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import com.obdavex.core.components.crypto.InvalidCryptoUriException

class InvalidCryptoUriHandler(private val resources: Resources) : DelegatingErrorParser(
        InvalidCryptoUriMapper(InvalidCryptoUriException::class, resources)
)
