/*
 * When called, runs the action of whatever item the holder has at that moment, so the action
 * follows rebinds.
 */
package com.garnodor.wand.bottomsheet

internal class DetailsWithActionRunner(
    private val viewHolder: TwoLineDetailsViewHolder
) : () -> Unit {

    override fun invoke() {
        viewHolder.item?.actionAction?.invoke()
    }
}
