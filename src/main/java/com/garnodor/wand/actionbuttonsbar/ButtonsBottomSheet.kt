/*
 * Lists the actions bar's overflow buttons in a bottom sheet, turning each button's data into a
 * two-line icon item whose tap runs that button's action and then closes the sheet.
 */
package com.garnodor.wand.actionbuttonsbar

import com.garnodor.wand.bottomsheet.BaseBottomSheetFragment
import com.garnodor.wand.bottomsheet.BottomSheetItem
import com.garnodor.wand.bottomsheet.BottomSheetViewHolderFactory
import com.garnodor.wand.bottomsheet.TwoLineIconItem
import com.garnodor.wand.recyclerView.FactoryListAdapter

internal class ButtonsBottomSheet : BaseBottomSheetFragment() {

    /**
     * Kept as one instance, so createAdapter and setButtonsData use the same list whether or not
     * the sheet is already shown.
     */
    private val adapter: FactoryListAdapter<BottomSheetItem> = FactoryListAdapter(BottomSheetViewHolderFactory())

    fun setButtonsData(buttonsData:List<WandActionsBarButtonData>) {
        createAdapter().setItems(
            buttonsData.map {
                // The id joins the title text and the resource id: title "Copy" with resource id 0
                // gives "Copy0", and a null title gives "null" followed by the id.
                TwoLineIconItem(
                    id = it.title.toString() + it.titleResId,
                    iconRes = it.iconResId,
                    title = it.title,
                    action = {
                        it.action()
                        dismiss()
                    }
                )
            }
        )
    }

    override fun createAdapter(): FactoryListAdapter<BottomSheetItem> = adapter
}
