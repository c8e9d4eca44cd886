/*
 * Screen that lists picker items in a vertical RecyclerView and shows or hides one action button,
 * both driven by the presenter through showItems. The adapter is created in onViewCreated, so
 * showItems must not run before the view exists, or the lateinit access throws.
 */
package com.obdavex.presenters.transfer.`in`.typePicker.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.bindClick
import app.shimmer.gone
import app.shimmer.visible
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.presenters.transfer.`in`.typePicker.Button
import com.obdavex.presenters.transfer.`in`.typePicker.TransferInTypePickerContract
import com.obdavex.presenters.transfer.`in`.typePicker.TypePickerPresenter
import com.garnodor.wand.bottomsheet.BottomSheetAdapter
import com.garnodor.wand.bottomsheet.BottomSheetItem
import com.garnodor.wand.bottomsheet.BottomSheetViewHolderFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.transfer_in_type_picker_fragment.*

class TypePickerFragment : BaseFragment(), TransferInTypePickerContract.View {

    @Inject
    lateinit var presenter: TypePickerPresenter

    // Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var adapter: BottomSheetAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If activity is null, the title is left unchanged.
        activity?.setTitle(getText(R.string.bank_details_title))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.transfer_in_type_picker_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made each time the view is created.
        adapter = BottomSheetAdapter(BottomSheetViewHolderFactory())
        rvList.layoutManager = LinearLayoutManager(rvList.context)
        rvList.adapter = adapter
    }

    override fun showItems(items: List<BottomSheetItem>, button: Button?) {
        adapter.submitList(items)
        btnAction.apply {
            // A null button hides the action button with gone(); otherwise it is shown with the
            // given title, handler and enabled state.
            if (button != null) {
                visible()
                setText(button.title)
                bindClick { button.action() }
                isEnabled = button.enabled
            } else {
                gone()
            }
        }
    }
}
