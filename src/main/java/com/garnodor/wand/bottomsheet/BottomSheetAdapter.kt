package com.garnodor.wand.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garnodor.wand.recyclerView.Bind
import com.garnodor.wand.recyclerView.ViewHolderFactory
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/**
 * View types and holders come from itemFactory; every holder must implement Bind<BottomSheetItem>
 * or the casts in onBindViewHolder throw ClassCastException.
 */
class BottomSheetAdapter(
    private val itemFactory: ViewHolderFactory
) : ListAdapter<BottomSheetItem, RecyclerView.ViewHolder>(buildConfig()) {

    private val contextRef = AtomicReference<Context>()
    private lateinit var ctx: Context

    override fun getItemViewType(position: Int): Int {
        return itemFactory.getItemViewType(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        ctx = parent.context
        contextRef.set(ctx)

        return itemFactory.createViewHolder(
            LayoutInflater.from(ctx),
            parent,
            viewType
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Bind<BottomSheetItem>).bindItem(
            getItem(position),
            emptyList()
        )
    }

    /**
     * Empty payloads mean a full rebind. Otherwise nested payloads are flattened so bind sees
     * single change markers, e.g. [[a, b], c] becomes [a, b, c].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // A payload may itself be a collection; flatten all payloads into one list
            val flattened = mutableListOf<Any>()
            for (payload in payloads) {
                @Suppress("UNCHECKED_CAST")
                flattened.addAll(if (payload is Iterable<*>) payload as Iterable<Any> else listOf(payload))
            }
            (holder as Bind<BottomSheetItem>).bindItem(
                getItem(position),
                flattened
            )
        }
    }

    companion object {
        /**
         * Called while the superclass constructor runs, so it lives in the companion and cannot
         * touch instance state.
         */
        private fun buildConfig(): AsyncDifferConfig<BottomSheetItem> {
            return AsyncDifferConfig.Builder(DiffCallback())
                .a(diffExecutor)
                .build()
        }

        private var diffExecutor: Executor? = null
    }
}
