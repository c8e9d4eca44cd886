package app.common.util.optional

/**
 * Wraps a possibly-null reference: absent when null.
 */
fun <T> T?.toOptional(): Optional<T> = Optional.fromNullable(this)

/**
 * The contained reference, or null when absent.
 */
fun <T> Optional<T>.orNull(): T? = if (isPresent) get() else null

/**
 * The contained reference, or [other] when absent.
 */
fun <T> Optional<T>.orElse(other: T): T = if (isPresent) get() else other

/**
 * Applies [mapper] to the contained reference; absent stays absent, and a null result is absent.
 */
fun <T, R> Optional<T>.map(mapper: (T) -> R): Optional<R> =
    if (isPresent) Optional.fromNullable(mapper(get())) else Optional.absent()
