package io.reactivex

import app.common.util.optional.Optional

/**
 * Passes on the values of present Optionals and drops the absent ones.
 */
fun <T> Observable<Optional<T>>.filterPresent(): Observable<T> =
        filter { it.isPresent }.map { it.get() }
