/*
 * A shared String callback that accepts any string and does nothing.
 */
package com.garnodor.wand.pin

internal object NoOpStringListener : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
