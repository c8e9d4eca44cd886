/*
 * Predicate for widgets that accepts every widget by always returning true.
 */
package com.garnodor.wand.amount

internal object AlwaysMatchingWidgetPredicate : (WandAmountInputWidget) -> Boolean {
    override fun invoke(widget: WandAmountInputWidget): Boolean = true
}
