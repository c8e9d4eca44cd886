/*
 * Shows the transfer types as a list of icon rows and forwards a tapped type to the injected
 * presenter.
 */
package com.obdavex.presenters.transfer.out.selectType

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.model.bankTransfer.BankTransferOutType
import com.garnodor.wand.bottomsheet.BottomSheetViewHolderFactory
import com.garnodor.wand.bottomsheet.TwoLineIconItem
import com.garnodor.wand.recyclerView.FactoryListAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.bank_transfer_out_type_fragment.*

class BankTransferOutTypeFragment : BaseFragment(), BankTransferOutTypeContract.View {

    @Inject lateinit var presenter: BankTransferOutTypePresenter

    private val adapter = FactoryListAdapter<Any>(BottomSheetViewHolderFactory())

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Resets the host activity title whenever an activity result comes back to this fragment.
        activity?.setTitle(R.string.bank_transfer_out_type_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bank_transfer_out_type_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvOutTransferType.adapter = adapter
    }

    override fun showTypes(types: List<BankTransferOutType>) {
        // Each type becomes one row keyed by its enum name, which is unique per constant.
        adapter.setItems(types.map {
            TwoLineIconItem(
                    id = it.name,
                    titleRes = it.titleResId(),
                    iconRes = it.iconResId(),
                    action = { presenter.selectType(it) }
            )
        })
    }

    override fun onDestroyView() {
        // The adapter is a field and outlives the views, so clearing it before teardown keeps the
        // old recycler view from staying referenced through it.
        rvOutTransferType.adapter = null
        super.onDestroyView()
    }
}
