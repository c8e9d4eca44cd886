package com.obdavex.utils.retry

import app.common.util.optional.Optional
import io.reactivex.functions.Predicate

// Rejects empty collections and optionals without a value; everything else passes
internal object NotEmptyPredicate : Predicate<Any?> {
    override fun test(t: Any): Boolean {
        // Values of any other type pass, because both safe casts yield null.
        return (t as? Collection<*>)?.isEmpty() != true && (t as? Optional<*>)?.isPresent() != false
    }
}
