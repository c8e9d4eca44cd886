package app.common.util.optional

/**
 * Runs [action] with the value when one is present; an absent Optional does nothing.
 */
inline fun <T> Optional<T>.ifPresent(action: (T) -> Unit) {
    if (isPresent) action(get())
}
