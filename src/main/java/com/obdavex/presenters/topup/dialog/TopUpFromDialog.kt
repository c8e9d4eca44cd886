/*
 * Bottom sheet fragment that shows the top-up source items produced by the injected presenter. The
 * adapter is created in onAttach and returned by createAdapter, and showItems submits each new
 * list to it, so items can only be shown after attach. The title and toolbar are set once the view
 * exists.
 */
package com.obdavex.presenters.topup.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.obdavex.R
import com.obdavex.ScreenTagged
import com.obdavex.utils.dialogs.bottomsheet.StatusBarBottomSheetFragment
import com.garnodor.wand.bottomsheet.BottomSheetAdapter
import com.garnodor.wand.bottomsheet.BottomSheetItem
import com.garnodor.wand.bottomsheet.BottomSheetViewHolderFactory
import javax.inject.Inject

class TopUpFromDialog : StatusBarBottomSheetFragment(), TopUpFromContract.View, ScreenTagged {

    @Inject
    lateinit var presenter: TopUpFromActions

    private lateinit var adapter: BottomSheetAdapter

    override fun showItems(items: List<BottomSheetItem>) {
        createAdapter().submitList(items)
    }

    override fun createAdapter(): BottomSheetAdapter = adapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        adapter = BottomSheetAdapter(BottomSheetViewHolderFactory())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getText(R.string.top_up_from_title))
        setupToolbar()
    }

    /**
     * Throws if recyclerView is null, so read this only while the view exists.
     */
    override val viewContext: Context
        get() = recyclerView!!.context
}
