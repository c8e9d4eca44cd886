/*
 * One required and one optional cell model, with optional callbacks, bound by PairViewHolder.
 */
package com.garnodor.wand.recyclerView

class CellPair constructor(
    val firstCell: CellViewModel,
    val secondCell: CellViewModel? = null,
    val firstCallback: (() -> Unit)? = null,
    val secondCallback: (() -> Unit)? = null
)
