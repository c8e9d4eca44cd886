/*
 * Throws the composite's first error when its runtime class is a subclass of ObdavexException;
 * inside doOnNext the throw becomes the stream's error, replacing the composite.
 */
package com.obdavex.core.components.network.plugins.error

import com.obdavex.model.error.ObdavexCompositeException
import com.obdavex.model.error.ObdavexException

import io.reactivex.functions.Consumer

internal class ParsedErrorRethrower : Consumer<ObdavexCompositeException> {

    companion object {
        val instance = ParsedErrorRethrower()
    }

    override fun accept(error: ObdavexCompositeException) {
        val firstError = error.firstError
        // only subclasses are rethrown, a plain ObdavexException is not
        if (firstError::class != ObdavexException::class) {
            throw firstError
        }
    }
}
