/*
 * Inflates the layout without attaching it to parent, then treats the root view as cell type V and
 * passes each bound model to it.
 */
package com.garnodor.wand.recyclerView

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class CellViewHolder<V : WandCell, M : CellViewModel>(
    context: Context,
    layoutRes: Int,
    parent: ViewGroup?
) : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false)), Bind<M> {

    val itemView2: V
        get() = itemView as V

    override fun unbind() {
        super.unbind()
    }

    override fun bindItem(item: M, payloads: List<Any>) {
        // Payloads are ignored, so a partial bind sends the whole model to setData again.
        itemView2.setData(item)
    }
}
