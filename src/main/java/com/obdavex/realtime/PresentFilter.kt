package com.obdavex.realtime

import app.common.util.optional.Optional
import io.reactivex.functions.Predicate

/**
 * Lets a token value through only when it is present; all other values are dropped.
 */
internal object PresentFilter : Predicate<Optional<String>> {
    override fun test(it: Optional<String>): Boolean {
        return it.isPresent
    }
}
