/*
 * Bottom sheet that lists the document types from args and reports the user's pick or a
 * cancellation through callback. Both callback and args are lateinit and must be set before the
 * view is created; callback must also be set before any cancel. onCreate builds the adapter that
 * createAdapter returns, so a call to createAdapter before onCreate would throw.
 */
package com.obdavex.presenters.verification.documenttype

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.obdavex.ScreenTagged
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.utils.dialogs.bottomsheet.BaseBottomSheetFragment
import com.garnodor.wand.bottomsheet.BottomSheetViewHolderFactory
import com.garnodor.wand.bottomsheet.TwoLineIconItem
import com.garnodor.wand.recyclerView.FactoryListAdapter

class AddressDocumentTypeDialog : BaseBottomSheetFragment(), ScreenTagged, BaseView {
    interface Callback {
        fun onTypeSelected(type: AddressDocumentTypeViewModel)
        fun onCancelled()
    }

    lateinit var callback: Callback
    lateinit var args: AddressDocumentTypesArgs
    lateinit var itemAdapter: FactoryListAdapter<Any>

    override fun createAdapter(): FactoryListAdapter<Any> = itemAdapter

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // With isCancelable true, a back press or outside tap lands here after the base handling.
        callback.onCancelled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        itemAdapter = FactoryListAdapter(BottomSheetViewHolderFactory())
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each item's id is the type name; tapping it reports that type and then dismisses.
        // Dismissing does not call onCancel, so a pick never also reports a cancel.
        itemAdapter.setItems(args.documentTypes.map {
            TwoLineIconItem(
                id = it.name,
                titleRes = it.textRes,
                descriptionRes = it.descriptionRes,
                action = {
                    callback.onTypeSelected(it)
                    dismiss()
                }
            )
        })
    }
}
