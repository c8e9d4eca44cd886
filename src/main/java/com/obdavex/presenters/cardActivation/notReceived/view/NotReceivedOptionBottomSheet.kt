/*
 * Shows the presenter's card options as a cancellable bottom sheet list. onCreate builds one
 * adapter from the bottom-sheet view holder factory, and createAdapter hands that same instance to
 * the base fragment. showOptions replaces the adapter's items, so it must not be called before
 * onCreate.
 */
package com.obdavex.presenters.cardActivation.notReceived.view

import android.os.Bundle
import com.obdavex.ScreenTagged
import com.obdavex.presenters.cardActivation.notReceived.NotReceivedOptionContract
import com.obdavex.presenters.cardActivation.notReceived.NotReceivedPresenter
import com.obdavex.utils.dialogs.bottomsheet.BaseBottomSheetFragment
import com.garnodor.wand.bottomsheet.BottomSheetViewHolderFactory
import com.garnodor.wand.bottomsheet.TwoLineIconItem
import com.garnodor.wand.recyclerView.FactoryListAdapter

class NotReceivedOptionBottomSheet : BaseBottomSheetFragment(),
        ScreenTagged,
        NotReceivedOptionContract.View {

    lateinit var presenter: NotReceivedPresenter

    lateinit var itemAdapter: FactoryListAdapter<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        itemAdapter = FactoryListAdapter(BottomSheetViewHolderFactory())

        isCancelable = true
    }

    override fun createAdapter(): FactoryListAdapter<Any> {
        return itemAdapter
    }

    override fun showOptions(items: List<TwoLineIconItem>) {
        // The items are handed over as the adapter's Any element type.
        @Suppress("UNCHECKED_CAST")
        createAdapter().setItems(items as List<Any>)
    }
}
