/*
 * Shows the dialog's items in a bottom sheet. The presenter pushes built items through setItems,
 * which feeds them to an adapter created when the fragment attaches.
 */
package com.obdavex.presenters.exchange.dialog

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

class ExchangeToDialogFragment :
	StatusBarBottomSheetFragment(),
	ScreenTagged,
	ExchangeToContract.View {

	@Inject lateinit var presenter: ExchangeToPresenter

	private lateinit var adapter: BottomSheetAdapter

	/**
	 * Relies on onAttach having run first, since adapter is lateinit and throws if read before it
	 * is set.
	 */
	override fun setItems(items: List<BottomSheetItem>) {
		createAdapter().submitList(items)
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		adapter = BottomSheetAdapter(itemFactory = BottomSheetViewHolderFactory())
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setTitle(getText(R.string.exchange_to_title))
		setupToolbar()
	}

	/**
	 * Returns the single adapter made in onAttach rather than a new one, so every setItems call
	 * submits to the same adapter.
	 */
	override fun createAdapter(): BottomSheetAdapter {
		return adapter
	}
}
