/*
 * Full-screen list fragment showing bank transfer out destinations. onCreateView inflates a
 * RecyclerView layout, onViewCreated attaches a new BottomSheetAdapter, and the presenter fills
 * the list through showDestinations.
 */
package com.obdavex.presenters.transfer.out.selectDestination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.garnodor.wand.bottomsheet.BottomSheetAdapter
import com.garnodor.wand.bottomsheet.BottomSheetItem
import com.garnodor.wand.bottomsheet.BottomSheetViewHolderFactory

class BankTransferOutDestinationFragment : BaseFragment(), BankTransferOutDestinationContract.View {

    /**
     * Public lateinit, assigned from outside the fragment; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: BankTransferOutDestinationPresenter
    private lateinit var adapter: BottomSheetAdapter

    override fun showDestinations(items: List<BottomSheetItem>) {
        // submitList replaces the shown items. The adapter exists only after onViewCreated, so
        // calls made earlier would throw.
        adapter.submitList(items)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the fragment has no activity, the safe call skips setting the title.
        activity?.setTitle(R.string.bank_transfer_out_destination_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.full_screen_recyclerview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is created each time the view is created, so the list is tied to the
        // current view.
        adapter = BottomSheetAdapter(BottomSheetViewHolderFactory())

        requireView().findViewById<RecyclerView>(ViewIds.rvList)
            .apply {
                layoutManager =
                    LinearLayoutManager(requireView().findViewById<RecyclerView>(ViewIds.rvList).context)
                // The qualified this is needed because, inside apply, adapter alone would refer to
                // the RecyclerView's own adapter property.
                adapter = this@BankTransferOutDestinationFragment.adapter
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
