/*
 * Tells RecyclerViewFixed to cancel touches while the list is dragging or settling, and to stop
 * once scrolling returns to idle.
 */
package com.garnodor.wand.recyclerView

import androidx.recyclerview.widget.RecyclerView

class FixedScrollListener internal constructor(private val recyclerViewFixed: RecyclerViewFixed) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val isDraggedState = newState != RecyclerView.SCROLL_STATE_IDLE
        recyclerViewFixed.setCancelTouches(isDraggedState)
    }
}
