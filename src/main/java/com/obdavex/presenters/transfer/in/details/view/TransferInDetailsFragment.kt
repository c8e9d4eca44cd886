/*
 * Shows the transfer-in details as a list of bottom-sheet items with share and switch buttons, and
 * sets the activity title. The adapter is built in onViewCreated, and render replaces the list and
 * rebinds both buttons from each new state. So render must not run before the view exists, or the
 * lateinit adapter throws.
 */
package com.obdavex.presenters.transfer.`in`.details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.bindClick
import app.shimmer.setTextSafely
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.presenters.transfer.`in`.details.TransferInDetailsContract
import com.obdavex.presenters.transfer.`in`.details.TransferInDetailsPresenterContract
import com.garnodor.wand.bottomsheet.BottomSheetAdapter
import com.garnodor.wand.bottomsheet.BottomSheetViewHolderFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.bank_transfer_in_details_fragment.*

class TransferInDetailsFragment : BaseFragment(), TransferInDetailsContract.View {

    // This class never calls the presenter. Injecting it still runs the module's provider, which
    // binds the presenter to this fragment.
    @Inject
    lateinit var presenter: TransferInDetailsPresenterContract

    // A new adapter is built for each created view, so it never outlives the RecyclerView it was
    // set on.
    private lateinit var adapter: BottomSheetAdapter

    override fun render(state: TransferInDetailsViewState) {
        adapter.submitList(state.detailItems)
        activity?.title = state.title
        // Click handlers are rebound on every render, so they always call the latest state's
        // lambdas.
        btnShare.bindClick { state.shareAction.invoke() }
        btnSwitch.bindClick { state.switchButtonAction.invoke() }
        btnSwitch.setTextSafely(state.switchButtonCaption, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bank_transfer_in_details_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = BottomSheetAdapter(BottomSheetViewHolderFactory())
        rvList.layoutManager = LinearLayoutManager(rvList.context)
        rvList.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
