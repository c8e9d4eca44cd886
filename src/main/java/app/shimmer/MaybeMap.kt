package app.shimmer

/**
 * Returns a [Maybe.Some] containing the result of applying [mapper] to its [Maybe.Some.value],
 * or [Maybe.None] if called on a [Maybe.None].
 */
internal inline fun <T : Any, U : Any> Maybe<T>.map(mapper: (T) -> U): Maybe<U> {
    // The mapper runs only for Some. None is returned without calling it.
    return when (this) {
        is Maybe.Some -> Maybe.Some(mapper(this.value))
        is Maybe.None -> Maybe.None
    }
}
