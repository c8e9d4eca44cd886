package com.garnodor.wand.actionbuttonsbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.garnodor.wand.R.color as Colors
import com.garnodor.wand.R.dimen as Dimen
import app.res.DrawableIds
import com.garnodor.wand.R.layout as Layout2
import app.res.bindClick as bindSafeOnClickListener
import app.context.getActivity

public class WandActionsButtonsBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setMoreButton; without it all buttons stay inline.
     */
    private var moreButton: WandActionsBarButtonData? = null
    private var buttons: List<WandActionsBarButtonData> = emptyList()

    /**
     * The context must lead to a FragmentActivity, else the cast throws on first use.
     */
    private val fragmentManager by lazy { (getActivity(context) as FragmentActivity).supportFragmentManager }

    init {
        orientation = HORIZONTAL

        minimumHeight = resources.getDimensionPixelSize(Dimen.actions_bar_height)
        if (isInEditMode) {
            // Sample buttons for the layout preview; the list is not applied
            listOf(
                WandActionsBarButtonData(10, title = "Bank details", iconResId = DrawableIds.wand_ic_account_action_bank_details_warning,
                    textColorId = Colors.wand_bright_yellow) {},
                WandActionsBarButtonData(30, title = "Qr code", iconResId = DrawableIds.wand_ic_account_action_qr_code) {},
                WandActionsBarButtonData(40, title = "copy", iconResId = DrawableIds.wand_ic_account_action_copy_address) {},
            )
        }
    }

    private fun showButtonSheet() {
        ButtonsBottomSheet().apply {
            setButtonsData(getBottomSheetData())
            show(fragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    /**
     * Overflow after the two inline buttons; five buttons give indices 2 to 4.
     */
    private fun getBottomSheetData(): List<WandActionsBarButtonData> = buttons.subList(2, buttons.size)

    private fun getButtonSheet(): ButtonsBottomSheet? {
        return fragmentManager.findFragmentByTag(BOTTOM_SHEET_TAG) as? ButtonsBottomSheet
    }

    fun setButtons(buttons: List<WandActionsBarButtonData>) {
        // Old views are dropped so repeated calls don't stack buttons.
        this.buttons = buttons.sorted()
        this.removeAllViews()

        // With a more button, the first two buttons stay inline and the rest go to the bottom sheet
        if (moreButton != null && this.buttons.size > 3) {

            // Exactly three all fit; four give two inline, the more button and two in the sheet.
            this.buttons.subList(0, 2).forEach {
                setButton(it)
            }

            setButton(moreButton!!)

            // Refreshes a sheet that is already open.
            getButtonSheet()?.setButtonsData(getBottomSheetData())
        } else {
            this.buttons.forEach {
                setButton(it)
            }

            // Nothing overflows, so an open sheet is closed.
            getButtonSheet()?.dismiss()
        }

    }

    fun setMoreButton(moreButton: WandActionsBarButtonData) {
        // Runs the caller's action first, then opens the sheet; other fields are kept.
        this.moreButton = moreButton.copy(
            action = {
                moreButton.action()
                openButtonSheet()
            }
        )

        if (buttons.isNotEmpty()) {
            setButtons(buttons)
        }

    }

    private fun setButton(data: WandActionsBarButtonData) {
        LayoutInflater.from(context).inflate(Layout2.wand_actions_bar_button, this, true)
        // inflate returns this bar when attaching, so the new button is the last child.
        val buttonView = getChildAt(childCount - 1) as WandActionsBarButton
        buttonView.setData(data)
        buttonView.bindSafeOnClickListener {
            data.action()
        }
    }

    private fun openButtonSheet() {
        showButtonSheet()
    }

    companion object {
        private const val BOTTOM_SHEET_TAG = "action-buttons-bar-bottom-sheet"
    }
}
