/*
 * Cancelable bottom sheet that lists document types from the injected args, one row per type.
 * Tapping a row passes that type to the injected callback and then dismisses the sheet, while
 * cancelling the sheet calls onCancelled instead. The adapter is built in onCreate and filled in
 * onViewCreated, so createAdapter must not run before onCreate.
 */
package com.obdavex.presenters.verification.poi.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.obdavex.ScreenTagged
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.verification.poi.presenter.DocumentTypeArgs
import com.obdavex.presenters.verification.poi.presenter.IdentityDocumentType
import com.obdavex.utils.dialogs.bottomsheet.BaseBottomSheetFragment
import com.garnodor.wand.bottomsheet.BottomSheetViewHolderFactory
import com.garnodor.wand.bottomsheet.TwoLineIconItem
import com.garnodor.wand.recyclerView.FactoryListAdapter
import javax.inject.Inject

class IdentityDocumentTypeBottomSheet : BaseBottomSheetFragment(), ScreenTagged, BaseView {

    @Inject
    lateinit var args: DocumentTypeArgs

    @Inject
    lateinit var callback: Callback

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var itemAdapter: FactoryListAdapter<Any>

    interface Callback {

        fun onDocumentTypeSelected(documentType: IdentityDocumentType)

        fun onCancelled()
    }

    override fun createAdapter(): FactoryListAdapter<Any> {
        return itemAdapter
    }

    /**
     * Android calls onCancel for a back press or an outside tap but not for the dismiss() after a
     * row tap, so a selection never also reports cancellation.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback.onCancelled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        itemAdapter = FactoryListAdapter(BottomSheetViewHolderFactory())
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row's id is the Ixsafen type name, which is unique because each entry maps to a
        // different type.
        createAdapter().setItems(args.documentTypes.map { type ->
            TwoLineIconItem(
                    id = type.documentType.name,
                    titleRes = type.title,
                    action = {
                        callback.onDocumentTypeSelected(type)
                        dismiss()
                    }
            )
        })
    }
}
