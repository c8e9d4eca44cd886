/*
 * Converts milliseconds to whole seconds by truncation, so 1999 gives 1 and negative inputs move
 * toward zero.
 */
package app.util

import java.util.concurrent.TimeUnit

fun millisToSeconds(time: Long): Long {
    val timeUnit = TimeUnit.SECONDS
    return timeUnit.convert(time, TimeUnit.MILLISECONDS)
}
