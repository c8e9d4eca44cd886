/*
 * Sealed base for bottom-sheet rows; sameness defaults to equals, and subclasses may override it.
 */
package com.garnodor.wand.bottomsheet

sealed class BottomSheetItem {

    abstract val id: String

    open fun isSameItem(other: BottomSheetItem): Boolean = this == other
}
