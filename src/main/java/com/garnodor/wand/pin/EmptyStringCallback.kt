/*
 * Shared string callback that ignores its argument and does nothing.
 */
package com.garnodor.wand.pin

internal object EmptyStringCallback : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
