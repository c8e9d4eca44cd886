/*
 * Shows a list of plain strings in the shared bottom sheet and reports the one picked. Arguments
 * are stored in the fragment's Bundle under one key. After the view is created, or when setArgs
 * runs while the view exists, populateItems makes a row for each string. Tapping a row calls
 * callback with the request code, position, text and extras, then dismisses the sheet.
 */
package com.garnodor.wand.bottomsheet

import android.os.Bundle
import android.view.View
import com.garnodor.wand.recyclerView.FactoryListAdapter

class WandSimpleBottomSheet : BaseBottomSheetFragment() {
    lateinit var itemAdapter: FactoryListAdapter<Any>
    /**
     * Throws NullPointerException naming the tag when setArgs was never called.
     */
    val wandArgs: WandSimpleBottomSheetArgs
        get() = arguments?.getParcelable<WandSimpleBottomSheetArgs>("__wand_args")
            ?: throw NullPointerException("arguments for WandSimpleBottomSheet($tag) not set")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate so that the base onViewCreated, through createAdapter, gets this same
        // adapter.
        itemAdapter = FactoryListAdapter(BottomSheetViewHolderFactory())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateItems()
    }

    private fun populateItems() {
        val args = wandArgs
        val adapter = createAdapter()
        adapter.setItems(args.items.mapIndexed { index, value ->
            TwoLineIconItem(
                id = value.toString(),
                title = value,
                action = {
                    callback?.onBottomSheetItemClicked(args.requestCode, index, value, args.extras)
                    dismiss()
                },
            )
        })
    }

    override fun createAdapter(): FactoryListAdapter<Any> {
        return itemAdapter
    }

    fun setArgs(value: WandSimpleBottomSheetArgs) {
        arguments = Bundle().apply { putParcelable("__wand_args", value) }
        if (view != null) populateItems()
    }

    var callback: WandSimpleBottomSheetCallback? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
