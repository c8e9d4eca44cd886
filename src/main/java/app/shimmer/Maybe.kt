package app.shimmer

/**
 * A value that may be absent: [Some] holds one, [None] doesn't.
 */
sealed class Maybe<out T : Any> {
    /**
     * A single shared instance. Nothing lets it stand in for Maybe of any type.
     */
    object None : Maybe<Nothing>()
    class Some<out T : Any>(val value: T) : Maybe<T>()
}
