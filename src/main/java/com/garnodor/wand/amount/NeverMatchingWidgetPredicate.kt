/*
 * Predicate for widgets that rejects every widget by always returning false.
 */
package com.garnodor.wand.amount

internal object NeverMatchingWidgetPredicate : (WandAmountInputWidget) -> Boolean {
    override fun invoke(widget: WandAmountInputWidget): Boolean = false
}
