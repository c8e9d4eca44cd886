/*
 * Bottom sheet fragment that shows the top-up account list and receives its rows from the injected
 * presenter through showItems. The adapter is created in onAttach, so showItems and createAdapter
 * must not run before the fragment is attached. The title and toolbar are set once the view
 * exists.
 */
package com.obdavex.presenters.checkout.accountPicker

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

class TopUpAccountPickerDialog : StatusBarBottomSheetFragment(), ScreenTagged,
    TopUpAccountPickerContract.View {

    @Inject
    lateinit var presenter: TopUpAccountPickerDialogContract

    lateinit var adapter: BottomSheetAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        adapter = BottomSheetAdapter(BottomSheetViewHolderFactory())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getText(R.string.top_up_to_title))
        setupToolbar()
    }

    /**
     * Returns the same adapter on every call, so each submitted list goes to the one instance
     * built in onAttach.
     */
    override fun createAdapter(): BottomSheetAdapter = adapter

    override fun showItems(items: List<BottomSheetItem>) {
        createAdapter().submitList(items)
    }
}
